/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue, with no key
 * fields, implementing four interfaces in order: InterfaceTypeDefinitionOne, InterfaceTypeBase,
 * InterfaceTypeAlt and InterfaceTypeDef03; each of those classes is initialized first when its
 * field is read.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaTypeR {
  public static final ObjectSchemaTypeRCompanion companion = new ObjectSchemaTypeRCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F052C080B091001111F052B0F130C0617241F040F150A001C1A"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeDefinitionOne.type, InterfaceTypeBase.interfaceType, InterfaceTypeAlt.interfaceType, InterfaceTypeDef03.type}));
}
