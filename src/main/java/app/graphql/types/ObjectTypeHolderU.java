/*
 * Builds one Apollo object type when the class initializes, named by
 * UnityPlayerActivity.adjustValue, declaring no key fields. It implements four interfaces in the
 * listed order.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeHolderU {
    public static final ObjectTypeHolderY3 Companion = new ObjectTypeHolderY3(null);

    public static final ObjectType objectType;

    static {
        List interfaces;
        // Unlike ObjectTypeHolderA's list, the second entry here is InterfaceTypeDefinitionFour
        // and InterfaceTypeBase is absent. UnionTypeHolderG reads the resulting objectType.
        interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeSecondary.interfaceType, InterfaceTypeDefinitionFour.type, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type});
        objectType = new ObjectType(UnityPlayerActivity.adjustValue("270200003D15060B160F0209230119140D1D1A35031507151E31000B11190C0B0F13"), CollectionsKt.emptyList(), interfaces);
    }
}
