/*
 * Declares a schema object type with no key fields that implements four interfaces. Its name comes
 * from UnityPlayerActivity.adjustValue, which runs once on a hex constant when the class
 * initialises.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class FourInterfaceObjectTypeA {
    /**
     * Reading the four interface fields here makes each of those classes initialise before this
     * type is built.
     */
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("270200002F11172C11011E280F1A08131C261C150C1503040911"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[] {
                    InterfaceTypeSecondary.interfaceType,
                    InterfaceTypeDefinitionFour.type,
                    InterfaceSchemaTypeJ4.type,
                    InterfaceTypeStandalone.type,
            }));

    public static final ObjectTypeProvider05 Companion = new ObjectTypeProvider05(null);
}
