/*
 * Creates an Apollo object type descriptor once, when the class initializes. It implements two
 * interfaces, InterfaceTypeAlt followed by InterfaceTypeDef03.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithTwoInterfacesD {
    public static final ObjectTypeProviderRr Companion = new ObjectTypeProviderRr(null);
    public static final ObjectType type;

    static {
        // Each interface field read initializes its holder class before the list is formed, so
        // both descriptors are created first.
        List listOf = CollectionsKt.listOf((Object[]) new InterfaceType[]{InterfaceTypeAlt.interfaceType, InterfaceTypeDef03.type});
        String stringPlus = UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F05230E050C1E0B311D112702080B370004041517351500131A1D080F1A");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
