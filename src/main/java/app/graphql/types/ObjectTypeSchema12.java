/*
 * Defines an object type with no supertypes or key fields, its name produced by adjustValue.
 * ObjectTypeHolderNZ.INSTANCE is set as its factory.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema12 {
    public static final ObjectTypeHolderNZ factory = ObjectTypeHolderNZ.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("2F1C08131A250E041E0117"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
