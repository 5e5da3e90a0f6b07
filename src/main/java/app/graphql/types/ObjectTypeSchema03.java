/*
 * Pairs ObjectTypeHolderB.INSTANCE as factory with an object type whose name comes from
 * adjustValue. Both static fields are set once, in declaration order, on first class access.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema03 {
    public static final ObjectTypeHolderB factory = ObjectTypeHolderB.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A30021F0E0A"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
