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

public abstract class ObjectSchemaTypeO {
  public static final ObjectSchemaTypeOCompanion companion = new ObjectSchemaTypeOCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E230C011E1C0C183E000000330D04040E00"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeSchema02.schemaType, InterfaceTypeDef01.type}));
}
