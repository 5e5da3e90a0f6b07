/*
 * Declares an object type with empty key-field and interface lists, named at class load by
 * adjustValue. ObjectTypeHolderNTwo.INSTANCE is kept alongside it as factory.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema09 {
    public static final ObjectTypeHolderNTwo factory = ObjectTypeHolderNTwo.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("271D0C060B"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
