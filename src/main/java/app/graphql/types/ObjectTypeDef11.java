/*
 * Holds one Apollo object type named via adjustValue whose only interface is the one returned by
 * PlainInterfaceTypeB.Companion.getType(), fetched while this class initializes.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef11 {
    public static final ObjectTypeHolderZK Companion = new ObjectTypeHolderZK(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A221500131A1F1F29010C0236170D04040E00351500131A1D080F1A"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType()));
}
