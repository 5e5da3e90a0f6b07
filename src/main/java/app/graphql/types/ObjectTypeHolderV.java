/*
 * Holds one Apollo object type that is built once at class initialization, named by
 * UnityPlayerActivity.adjustValue, with no key fields and no implemented interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderV {
    public static final ObjectTypeHolderY6 Companion = new ObjectTypeHolderY6(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D221C040611172911000800063000103D1F0E0A0B152606110B031E35010A020B211B130E041D12"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
