/*
 * Declares an object type with no key fields that implements InterfaceTypeSimple and
 * InterfaceTypeSchema01. TwoInterfaceObjectTypeB lists the same two interfaces in the same order.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class TwoInterfaceObjectTypeA {
    /**
     * The name is computed by UnityPlayerActivity.adjustValue once, during class initialisation.
     */
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3B2024290F0F0309173B1E0C170F080B0410021528131C0E15"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[] {
                    InterfaceTypeSimple.interfaceType,
                    InterfaceTypeSchema01.schemaType
            }));

    public static final ObjectTypeHolderSv Companion = new ObjectTypeHolderSv(null);

}
