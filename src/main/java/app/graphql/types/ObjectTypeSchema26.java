/*
 * Provides an object type that implements no interfaces and declares no key fields, with
 * ObjectTypeProviderN2.INSTANCE as factory. The name is computed during class initialization.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema26 {
    public static final ObjectTypeProviderN2 factory = ObjectTypeProviderN2.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("3E02020C01370E011701"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
