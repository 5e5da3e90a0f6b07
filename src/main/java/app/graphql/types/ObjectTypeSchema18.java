/*
 * Holds an object type that implements nothing and has no key fields, together with
 * ObjectTypeProviderF2.INSTANCE. Both fields are initialized once, in declaration order.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema18 {
    public static final ObjectTypeProviderF2 factory = ObjectTypeProviderF2.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A32020606071F0322010F0900111A19020F"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
