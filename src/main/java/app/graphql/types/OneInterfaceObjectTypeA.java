/*
 * Declares an object type with no key fields that implements only InterfaceTypeStandalone. Its
 * name is produced by UnityPlayerActivity.adjustValue at class initialisation.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class OneInterfaceObjectTypeA {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("2D1F03121B0C021731010503151C18"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeStandalone.type));

    public static final ObjectTypeHolderT0 Companion = new ObjectTypeHolderT0(null);
}
