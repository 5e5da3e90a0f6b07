/*
 * Holds one Apollo object type named via adjustValue, implementing InterfaceTypeAlt.interfaceType
 * and InterfaceTypeDef03.type, with no key fields; both interfaces are read when this class
 * initializes.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef17 {
    public static final ObjectTypeHolderD3 Companion = new ObjectTypeHolderD3(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A320A041E023202191D090811370004041517351500131A1D080F1A"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeAlt.interfaceType, InterfaceTypeDef03.type));
}
