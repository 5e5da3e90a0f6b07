/*
 * Creates one Apollo interface type descriptor during static initialization and keeps it in the
 * final static type field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeDefinitionSix {
    public static final InterfaceTypeProviderSi Companion = new InterfaceTypeProviderSi(null);
    public static final InterfaceType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("3E19030E1A230616173D150E15070E09");
        // The key-field and interface lists are both empty, so this is a root interface with no
        // supertypes.
        type = new InterfaceType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
