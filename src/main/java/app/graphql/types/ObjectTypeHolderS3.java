/*
 * Holds one keyless Apollo object type with no interfaces, named by
 * UnityPlayerActivity.adjustValue, created at class initialization. UnionTypeHolderG reads it as a
 * member.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderS3 {
    public static final ObjectTypeHolderR3 Companion = new ObjectTypeHolderR3(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A321202150B031908010F220B06070414351C0406111F0B1E19"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
