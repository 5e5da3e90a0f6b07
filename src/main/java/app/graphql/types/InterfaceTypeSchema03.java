/*
 * Defines an interface type with empty key-field and supertype lists. Its factory is not a shared
 * INSTANCE but a new InterfaceTypeHolder4, created once when the class initializes.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeSchema03 {
    public static final InterfaceTypeHolder4 factory = new InterfaceTypeHolder4(null);
    public static final InterfaceType schemaType = new InterfaceType(UnityPlayerActivity.adjustValue("2F1C08131A250E041E01172C021A08080B"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
