/*
 * Builds an Apollo object type descriptor once at class load. It implements the single interface
 * held in InterfaceTypeDef03.type.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithCommonInterface {
    public static final ObjectTypeProviderR0 Companion = new ObjectTypeProviderR0(null);
    public static final ObjectType type;

    static {
        // Reading InterfaceTypeDef03.type initializes that class first, so its descriptor exists
        // before it is placed in this one-element list.
        List listOf = CollectionsKt.listOf(InterfaceTypeDef03.type);
        String stringPlus = UnityPlayerActivity.adjustValue("2D22283931310E0B1D1A33020F18041516131A19020F0F0D2404000A35031507151E31000B11190C0B0F13");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
