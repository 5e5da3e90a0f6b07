/*
 * Declares an object type with empty key-field and interface lists, named by
 * UnityPlayerActivity.adjustValue at class load. ObjectTypeProviderE2.INSTANCE is exposed as its
 * factory.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema17 {
    public static final ObjectTypeProviderE2 factory = ObjectTypeProviderE2.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A311500220103193102001E21170811180D1A23121106011E"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
