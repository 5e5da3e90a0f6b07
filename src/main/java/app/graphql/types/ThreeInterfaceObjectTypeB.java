/*
 * Declares an object type with no key fields that implements InterfaceTypeStandalone,
 * InterfaceTypeDefinitionSix and InterfaceNoSupertypesFirst, in that order. Its name is derived by
 * UnityPlayerActivity.adjustValue at class initialisation.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ThreeInterfaceObjectTypeB {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2606091E0B0214320B02130C1D00"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[] {
                    InterfaceTypeStandalone.type,
                    InterfaceTypeDefinitionSix.type,
                    InterfaceNoSupertypesFirst.type
            }));

    /**
     * Shared static instance, built once with a null argument.
     */
    public static final ObjectTypeProvider23 Companion = new ObjectTypeProvider23(null);

}
