/*
 * Defines one Apollo interface type descriptor, assembled in the static block and shared through
 * the public static type field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeDefinitionTwo {
    public static final InterfaceTypeProviderQt Companion = new InterfaceTypeProviderQt(null);
    public static final InterfaceType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("3E02020C011506071E0B2604050B0E");
        // There are no key fields and no parent interfaces, so the descriptor is identified only
        // by the adjusted name string.
        type = new InterfaceType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
