/*
 * Holds an object type built with empty key-field and interface lists. UnionTypeSchema03 reads
 * schemaType as one of its possible members, which makes this class initialize first.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema02 {
    public static final ObjectTypeHolderNine factory = ObjectTypeHolderNine.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C1908122D0E090B170D04040E00"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
