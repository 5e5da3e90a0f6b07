/*
 * Holds one Apollo object type, created when the class initializes, whose name comes from
 * UnityPlayerActivity.adjustValue and which has no key fields or interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderAC {
    public static final ObjectTypeHolderYU Companion = new ObjectTypeHolderYU(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("3B202422010F010C151B020C15070E09"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
