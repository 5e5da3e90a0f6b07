/*
 * Builds an Apollo object type descriptor that implements three interfaces. They are collected
 * into an ordered list and passed to the constructor during static initialization.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithThreeInterfaces2 {
    public static final ObjectTypeHolderQ2 Companion = new ObjectTypeHolderQ2(null);
    public static final ObjectType type;

    static {
        // The order here is InterfaceTypeSecondary, InterfaceSchemaTypeJ4,
        // InterfaceTypeStandalone. ObjectTypeWithThreeInterfacesD uses the same three in the same
        // order, while ObjectTypeWithFourInterfaces inserts InterfaceTypeDefinitionFour as its
        // second entry.
        List listOf = CollectionsKt.listOf((Object[]) new InterfaceType[]{InterfaceTypeSecondary.interfaceType, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type});
        String stringPlus = UnityPlayerActivity.adjustValue("270200002F0F03171D07143D130B30120000172308001C020F201C1A1919183A1302040603150315");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
