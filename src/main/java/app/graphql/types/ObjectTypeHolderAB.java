/*
 * Holds one Apollo object type created at class initialization and named by
 * UnityPlayerActivity.adjustValue. Its key-field list and its implemented-interface list are both
 * empty.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderAB {
    public static final ObjectTypeHolderYT Companion = new ObjectTypeHolderYT(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("3C150A081D150217221B030522010F14001C1A2208121E0E091617"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
