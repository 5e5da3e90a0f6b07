/*
 * Creates an object type that implements two interfaces, first InterfaceTypeSimple and then
 * InterfaceTypeSchema01's type. Reading the second field initializes InterfaceTypeSchema01 if
 * needed, so its interface exists before the list is built.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema28 {
    public static final ObjectTypeProviderP2 factory = ObjectTypeProviderP2.INSTANCE;
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeSimple.interfaceType, InterfaceTypeSchema01.schemaType);
        String adjustValue = UnityPlayerActivity.adjustValue("3B2024290F0F030917231F09041C00130C1D00351F130113");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
