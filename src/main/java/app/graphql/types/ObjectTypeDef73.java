/*
 * Holds one Apollo object type named via adjustValue whose single interface is
 * InterfaceTypeSchema02.schemaType, as in ObjectTypeDef14; no key fields are declared.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef73 {
    public static final ObjectTypeProviderBO Companion = new ObjectTypeProviderBO(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E2615023D0402130B2004111B011E"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSchema02.schemaType));
}
