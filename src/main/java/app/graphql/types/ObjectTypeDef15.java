/*
 * Holds one Apollo object type named via adjustValue that implements
 * InterfaceTypeBase.interfaceType and InterfaceTypeDef03.type in that order; it has no key fields,
 * and both are read during class initialization.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef15 {
    public static final ObjectTypeHolderB3 Companion = new ObjectTypeHolderB3(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A310B040B291100042C080B091001111F052B0F130C0617241F040F150A001C1A"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeBase.interfaceType, InterfaceTypeDef03.type));
}
