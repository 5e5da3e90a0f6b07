/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue, with no key
 * fields, implementing InterfaceTypeSchema02.schemaType then InterfaceTypeDef01.type; reading them
 * initializes those classes before this constant exists.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaTypeIO {
  public static final ObjectSchemaTypeIOCompanion companion = new ObjectSchemaTypeIOCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E22151B1D1F09041D310602172F131908010F"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeSchema02.schemaType, InterfaceTypeDef01.type}));
}
