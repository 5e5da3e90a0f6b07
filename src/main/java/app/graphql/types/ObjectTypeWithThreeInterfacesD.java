/*
 * Builds an Apollo object type descriptor that implements three interfaces. It uses the same list
 * as ObjectTypeWithThreeInterfaces2 but has its own name.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithThreeInterfacesD {
    public static final ObjectTypeProviderS2 Companion = new ObjectTypeProviderS2(null);
    public static final ObjectType type;

    static {
        // The array is spread into listOf, so the resulting list holds the InterfaceTypeSecondary,
        // InterfaceSchemaTypeJ4 and InterfaceTypeStandalone descriptors in array order.
        List listOf = CollectionsKt.listOf((Object[]) new InterfaceType[]{InterfaceTypeSecondary.interfaceType, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type});
        String stringPlus = UnityPlayerActivity.adjustValue("270200002F11172C11011E2F08020D050A131C14280F1A08131C261C150C1503040911");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
