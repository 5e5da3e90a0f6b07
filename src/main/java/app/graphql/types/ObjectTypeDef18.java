/*
 * Holds one Apollo object type named via adjustValue whose single interface comes from
 * PlainInterfaceTypeB.Companion.getType(); it declares no key fields and is built at class
 * initialization.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef18 {
    public static final ObjectTypeHolderE2 Companion = new ObjectTypeHolderE2(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A321202150B031908010F1436170D04040E00351500131A1D080F1A"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType()));
}
