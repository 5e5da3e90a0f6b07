/*
 * Creates an Apollo object type descriptor that implements three interfaces. It is assembled once
 * in the static block and stored in the public type field.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithThreeInterfacesB {
    public static final ObjectTypeProviderRm Companion = new ObjectTypeProviderRm(null);
    public static final ObjectType type;

    static {
        // The list holds InterfaceTypeDefinitionOne, InterfaceTypeBase and InterfaceTypeDef03 in
        // that order, and each read initializes its holder class. ObjectTypeWithThreeInterfacesC
        // uses an identical list.
        List listOf = CollectionsKt.listOf((Object[]) new InterfaceType[]{InterfaceTypeDefinitionOne.type, InterfaceTypeBase.interfaceType, InterfaceTypeDef03.type});
        String stringPlus = UnityPlayerActivity.adjustValue("3E19030E1A24170C01011404022C080B091001111F052B0F130C0617241F040F150A001C1A");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
