/*
 * Holds an object type with no interfaces or key fields, named through
 * UnityPlayerActivity.adjustValue. ObjectTypeHolderNOne.INSTANCE is exposed as its factory.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema08 {
    public static final ObjectTypeHolderNOne factory = ObjectTypeHolderNOne.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("28150C151B1302301C0F060C080200050917"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
