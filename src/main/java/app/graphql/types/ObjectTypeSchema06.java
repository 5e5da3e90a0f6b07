/*
 * Provides an object type with empty key-field and interface lists, with
 * ObjectTypeHolderH.INSTANCE as factory. The type name is derived from a hex string through
 * adjustValue.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema06 {
    public static final ObjectTypeHolderH factory = ObjectTypeHolderH.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("20373D3E29000A00211B1E1E041A"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
