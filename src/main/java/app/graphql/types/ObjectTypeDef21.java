/*
 * Holds one Apollo object type named via adjustValue, with no key fields and
 * InterfaceTypeStandalone.type as its only implemented interface.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef21 {
    public static final ObjectTypeProvider1 Companion = new ObjectTypeProvider1(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("2F130E0E1B0F13"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeStandalone.type));
}
