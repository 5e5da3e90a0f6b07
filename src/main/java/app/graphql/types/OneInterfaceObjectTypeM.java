/*
 * Declares an object type with no key fields that implements only InterfaceTypeSchema02. The type
 * name comes from UnityPlayerActivity.adjustValue at class initialisation.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class OneInterfaceObjectTypeM {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A310602173B0009001A04260606071F03"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSchema02.schemaType));

    public static final ObjectTypeProvider25 Companion = new ObjectTypeProvider25(null);
}
