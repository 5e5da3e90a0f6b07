/*
 * Declares an Apollo object type named by adjustValue whose interface list repeats the three
 * entries used by ObjectWith3InterfacesFirst, in identical order.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWith3InterfacesFourth {
    /**
     * The companion points at the provider's shared INSTANCE.
     */
    public static final ObjectTypeProviderTwentyOne Companion = ObjectTypeProviderTwentyOne.INSTANCE;
    // Key fields keep their default; the list holds the implemented interfaces.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("270200002C0E1F161A01043A081A0935001F071E09041C2409111B1A0939130B001308170004"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSecondary.interfaceType, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type));
}
