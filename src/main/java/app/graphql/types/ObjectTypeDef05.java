/*
 * Keeps one static Apollo object type, created during class initialization from an
 * adjustValue-derived name, with empty key fields and no interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDef05 {
    public static final ObjectTypeHolderZ4 Companion = new ObjectTypeHolderZ4(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("230519001A08080B"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
