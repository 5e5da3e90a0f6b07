/*
 * Declares an object type with no key fields that implements only InterfaceTypeShort. The name
 * comes from UnityPlayerActivity.adjustValue, evaluated once at class initialisation.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class OneInterfaceObjectTypeJ {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("2D1F03150B0F13241618191E0E1C18"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeShort.interfaceType));

    public static final ObjectTypeProvider16 Companion = new ObjectTypeProvider16(null);
}
