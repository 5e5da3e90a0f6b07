/*
 * Defines a single Apollo object type whose name is produced by UnityPlayerActivity.adjustValue;
 * both its key-field list and its interface list are empty.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDef02 {
    public static final ObjectTypeHolderZ1 Companion = new ObjectTypeHolderZ1(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("291100043E0D061C340B1119141C0414"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
