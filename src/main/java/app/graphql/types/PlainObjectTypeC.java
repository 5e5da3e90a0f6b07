/*
 * Declares an object type with neither key fields nor interfaces. The name comes from
 * UnityPlayerActivity.adjustValue applied to a hex constant when the class loads.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeC {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A32020606071F032D0106000C1C09340C150F"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final ObjectTypeProvider02 Companion = new ObjectTypeProvider02(null);
}
