/*
 * Declares an object type with no key fields and an empty interface list.
 * UnityPlayerActivity.adjustValue derives its name once, during static initialisation of the
 * class.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeD {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411313302081D18152B1307040901371C020213"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final ObjectTypeProvider07 Companion = new ObjectTypeProvider07(null);
}
