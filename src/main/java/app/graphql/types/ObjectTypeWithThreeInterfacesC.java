/*
 * Defines an Apollo object type descriptor at class load that implements the same three interfaces
 * as ObjectTypeWithThreeInterfacesB, under a different name.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithThreeInterfacesC {
    public static final ObjectTypeProviderRp Companion = new ObjectTypeProviderRp(null);
    public static final ObjectType type;

    static {
        // InterfaceTypeDefinitionOne.type, InterfaceTypeBase.interfaceType and
        // InterfaceTypeDef03.type are read in this order and wrapped into the
        // implemented-interface list.
        List listOf = CollectionsKt.listOf((Object[]) new InterfaceType[]{InterfaceTypeDefinitionOne.type, InterfaceTypeBase.interfaceType, InterfaceTypeDef03.type});
        String stringPlus = UnityPlayerActivity.adjustValue("3E19030E1A3115001E0F05030206230E091E0C1F0C130A2409111B1A0939130B001308170004");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
