/*
 * Holds one Apollo object type, named via adjustValue, with no key fields and
 * InterfaceTypeSchema02.schemaType as its only interface, read when this class initializes.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef14 {
    public static final ObjectTypeHolderA2 Companion = new ObjectTypeHolderA2(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E26061A07151B0403040911012F131908010F"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSchema02.schemaType));
}
