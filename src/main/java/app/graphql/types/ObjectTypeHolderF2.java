/*
 * Holds one keyless Apollo object type with no interfaces, named by
 * UnityPlayerActivity.adjustValue. UnionTypeHolderI gets it through Companion.getType() as a union
 * member.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderF2 {
    public static final ObjectTypeProvider34 Companion = new ObjectTypeProvider34(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E000031201F0E08080B003B0D1F03"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
