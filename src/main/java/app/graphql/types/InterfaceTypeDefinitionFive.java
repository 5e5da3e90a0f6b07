/*
 * Holds one Apollo interface type descriptor. The descriptor is created once during class
 * initialization and is read through the static type field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeDefinitionFive {
    public static final InterfaceTypeProviderSh Companion = new InterfaceTypeProviderSh(null);
    public static final InterfaceType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("200219122C080B091001111F05260803011700391904032409111B1A09");
        // Both lists are empty, so this interface declares no key fields and extends no other
        // interface.
        type = new InterfaceType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
