/*
 * Builds an Apollo object type descriptor once at class load. Its implemented interfaces are
 * InterfaceTypeAlt and InterfaceTypeDef03.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithTwoInterfacesB2 {
    public static final ObjectTypeProviderRk Companion = new ObjectTypeProviderRk(null);
    public static final ObjectType type;

    static {
        // Casting the InterfaceType array to Object[] makes it the vararg argument of listOf,
        // which gives a two-element list in array order.
        List listOf = CollectionsKt.listOf((Object[]) new InterfaceType[]{InterfaceTypeAlt.interfaceType, InterfaceTypeDef03.type});
        String stringPlus = UnityPlayerActivity.adjustValue("3E19030E1A22080B06071E1804390013061A071E0A2400150E110B3A0208001A0C020B06");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
