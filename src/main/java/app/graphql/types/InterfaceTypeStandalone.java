/*
 * Builds an Apollo interface type descriptor that several object types in this package list among
 * their implemented interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeStandalone {
    public static final InterfaceTypeProviderQh Companion = new InterfaceTypeProviderQh(null);
    public static final InterfaceType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("201F0904");
        // This interface declares no key fields and no parent interfaces of its own.
        type = new InterfaceType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
