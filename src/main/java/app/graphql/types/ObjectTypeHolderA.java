/*
 * Builds one Apollo object type when the class initializes and exposes it through the static
 * objectType field. Its name comes from UnityPlayerActivity.adjustValue, it declares no key
 * fields, and it implements four interfaces.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeHolderA {
    public static final ObjectTypeProvider29 Companion = new ObjectTypeProvider29(null);

    public static final ObjectType objectType;

    static {
        List interfaces;
        // Reading each of these static fields first initializes its class if needed. The list
        // keeps this order as the type's implemented-interface order.
        interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeSecondary.interfaceType, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type, InterfaceTypeBase.interfaceType});
        objectType = new ObjectType(UnityPlayerActivity.adjustValue("270200002F160617161D32040D02030804000A35031507151E31000B11190C0B0F13"), CollectionsKt.emptyList(), interfaces);
    }
}
