/*
 * Holds one Apollo object type, built once when the class initializes, whose name comes from
 * UnityPlayerActivity.adjustValue and whose key-field and interface lists are empty.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderK4 {
    public static final ObjectTypeProvider39 Companion = new ObjectTypeProvider39(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("2D1F03150B0F13241618191E0E1C183500131D1F03"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
