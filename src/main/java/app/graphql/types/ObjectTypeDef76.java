/*
 * Holds one Apollo object type named via adjustValue whose only interface comes from
 * PlainInterfaceTypeB.Companion.getType(), as in ObjectTypeDef11 and ObjectTypeDef18.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef76 {
    public static final ObjectTypeProviderBR Companion = new ObjectTypeProviderBR(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A320A041E022308021A08080B261C150C1503040911"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType()));
}
