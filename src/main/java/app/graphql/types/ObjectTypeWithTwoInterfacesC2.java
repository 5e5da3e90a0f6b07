/*
 * Defines an Apollo object type descriptor in the static initializer. It implements
 * InterfaceTypeAlt.interfaceType and InterfaceTypeDef03.type.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithTwoInterfacesC2 {
    public static final ObjectTypeProviderRn Companion = new ObjectTypeProviderRn(null);
    public static final ObjectType type;

    static {
        List listOf = CollectionsKt.listOf((Object[]) new InterfaceType[]{InterfaceTypeAlt.interfaceType, InterfaceTypeDef03.type});
        String stringPlus = UnityPlayerActivity.adjustValue("3E19030E1A2C08071B02152C111E28040A1C2A151900070D2404000A35031507151E31000B11190C0B0F13");
        // The constructor receives the adjusted name, an empty key-field list and the two-element
        // interface list, and the result is then fixed in the final type field.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
