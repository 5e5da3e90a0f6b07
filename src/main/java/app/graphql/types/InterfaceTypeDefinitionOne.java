/*
 * Provides an Apollo interface type descriptor that is built once at class load.
 * ObjectTypeWithThreeInterfacesB and ObjectTypeWithThreeInterfacesC both list it first among their
 * interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeDefinitionOne {
    public static final InterfaceTypeProviderQi Companion = new InterfaceTypeProviderQi(null);
    public static final InterfaceType type;

    static {
        // The name given to the descriptor is whatever UnityPlayerActivity.adjustValue returns for
        // this literal.
        String stringPlus = UnityPlayerActivity.adjustValue("3E19030E1A230616172C19010D0C0E0617162B1E19081A183317170F0400040015");
        type = new InterfaceType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
