/*
 * Builds an Apollo object type descriptor that implements four interface types. They are gathered
 * into a list and passed to the constructor once at class load.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithFourInterfaces {
    public static final ObjectTypeHolderQ3 Companion = new ObjectTypeHolderQ3(null);
    public static final ObjectType type;

    static {
        // The four interface descriptors are read in this order, and each read initializes its
        // holder class if needed. The list keeps the same order: InterfaceTypeSecondary,
        // InterfaceTypeDefinitionFour, InterfaceSchemaTypeJ4, InterfaceTypeStandalone.
        List listOf = CollectionsKt.listOf((Object[]) new InterfaceType[]{InterfaceTypeSecondary.interfaceType, InterfaceTypeDefinitionFour.type, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type});
        String stringPlus = UnityPlayerActivity.adjustValue("27020000260E150C08011E190002201511050102063607150F351E0F090F000D0A220B06070414351C0406111F0B1E19");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
