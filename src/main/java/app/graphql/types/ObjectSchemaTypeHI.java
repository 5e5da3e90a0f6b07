/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue, with no key
 * fields, implementing InterfaceTypeAlt.interfaceType then InterfaceTypeDef03.type; reading them
 * initializes those classes before this constant exists.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaTypeHI {
  public static final ObjectSchemaTypeHICompanion companion = new ObjectSchemaTypeHICompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2017153B0D1F032400150E110B3A0208001A0C020B06"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeAlt.interfaceType, InterfaceTypeDef03.type}));
}
