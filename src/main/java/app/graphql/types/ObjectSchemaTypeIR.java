/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue, with no key
 * fields, implementing InterfaceTypeAlt.interfaceType then InterfaceTypeDef03.type; reading those
 * fields initializes their classes before this constant is built.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaTypeIR {
  public static final ObjectSchemaTypeIRCompanion companion = new ObjectSchemaTypeIRCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F052C0E1F161A0104280F1A08131C261C150C1503040911"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeAlt.interfaceType, InterfaceTypeDef03.type}));
}
