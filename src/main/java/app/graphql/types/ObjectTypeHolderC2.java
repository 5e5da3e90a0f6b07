/*
 * Holds one Apollo object type made at class initialization, named by
 * UnityPlayerActivity.adjustValue, with no key fields and no implemented interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderC2 {
    public static final ObjectTypeProvider31 Companion = new ObjectTypeProvider31(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E2A040005311E330B000336070D1308121D"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
