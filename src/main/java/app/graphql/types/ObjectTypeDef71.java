/*
 * Holds one Apollo object type named via adjustValue that implements the same two interfaces as
 * ObjectTypeDef12, InterfaceTypeSchema02.schemaType and InterfaceTypeDef01.type, with no key
 * fields.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef71 {
    public static final ObjectTypeProviderBM Companion = new ObjectTypeProviderBM(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2409111B1A092C050A35083717031903050B131424111A19020F"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSchema02.schemaType, InterfaceTypeDef01.type));
}
