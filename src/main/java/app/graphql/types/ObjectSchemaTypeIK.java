/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue, with no key
 * fields, implementing InterfaceTypeStandalone, InterfaceTypeDefinitionSix and
 * InterfaceNoSupertypesFirst in that order; those classes are initialized first when their fields
 * are read.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaTypeIK {
  public static final ObjectSchemaTypeIKCompanion companion = new ObjectSchemaTypeIKCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2206171D1B03080D3D0404111B011E"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeStandalone.type, InterfaceTypeDefinitionSix.type, InterfaceNoSupertypesFirst.type}));
}
