/*
 * Holds one Apollo object type named via adjustValue that implements two interfaces,
 * InterfaceTypeSchema02.schemaType then InterfaceTypeDef01.type; reading them first initializes
 * those classes.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef12 {
    public static final ObjectTypeHolderZL Companion = new ObjectTypeHolderZL(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2409111B1A092C050A3508291B1D042C021A08080B"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSchema02.schemaType, InterfaceTypeDef01.type));
}
