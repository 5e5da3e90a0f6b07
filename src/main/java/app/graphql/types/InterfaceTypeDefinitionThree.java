/*
 * Holds a constant Apollo interface type descriptor that is built once, when the JVM first
 * initializes the class.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeDefinitionThree {
    public static final InterfaceTypeProviderRq Companion = new InterfaceTypeProviderRq(null);
    public static final InterfaceType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("3E19030E1A32020606071F032D07121335130915");
        // Empty lists are passed for key fields and implemented interfaces, which leaves only the
        // computed name.
        type = new InterfaceType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
