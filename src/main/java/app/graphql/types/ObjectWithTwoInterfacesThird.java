/*
 * Declares an Apollo object type named by adjustValue implementing InterfaceTypeBase and
 * InterfaceTypeDef03, the same pair that ObjectWith3InterfacesThird lists after its first entry.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWithTwoInterfacesThird {
    public static final ObjectTypeProviderThirty Companion = ObjectTypeProviderThirty.INSTANCE;
    // Key fields keep their default; the list holds the implemented interfaces.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2017153B0D1F0323070D0B071D0F02092400150E110B3A0208001A0C020B06"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeBase.interfaceType, InterfaceTypeDef03.type));
}
