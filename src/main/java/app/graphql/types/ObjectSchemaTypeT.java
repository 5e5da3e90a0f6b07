/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue, with no key
 * fields, implementing InterfaceTypeStandalone.type then InterfaceTypeDefinitionSix.type; reading
 * them initializes those classes before this constant exists.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaTypeT {
  public static final ObjectSchemaTypeTCompanion companion = new ObjectSchemaTypeTCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A3B02171D2704080C1D32020606071F03"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeStandalone.type, InterfaceTypeDefinitionSix.type}));
}
