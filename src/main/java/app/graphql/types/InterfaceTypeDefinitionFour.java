/*
 * Builds a single Apollo interface type descriptor at class load and publishes it in the static
 * type field, where other generated types can reference it.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeDefinitionFour {
    public static final InterfaceTypeProviderS3 Companion = new InterfaceTypeProviderS3(null);
    public static final InterfaceType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("27020000220400041117");
        // No key fields and no parent interfaces are passed, so the descriptor carries only its
        // name.
        type = new InterfaceType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
