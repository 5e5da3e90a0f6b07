/*
 * Declares an Apollo object type named by adjustValue implementing the same three interfaces, in
 * the same order, as ObjectWith3InterfacesFifth.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWith3InterfacesFirst {
    /**
     * Unlike the INSTANCE-based companions, this one is a new holder constructed with a null
     * argument.
     */
    public static final ObjectTypeProviderC3 Companion = new ObjectTypeProviderC3(null);
    // Key fields keep their default; the list holds the implemented interfaces.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("270200002C0E1F361A01043A081A0935041C0535031507151E31000B11190C0B0F13"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSecondary.interfaceType, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type));
}
