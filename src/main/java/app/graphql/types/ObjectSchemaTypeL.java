/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with no key fields, implementing only InterfaceTypeDef03.type, plus a companion built with null.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaTypeL {
  public static final ObjectSchemaTypeLCompanion companion = new ObjectSchemaTypeLCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2508101002153A080A04250A0A1D1802152B0F130C0617241F040F150A001C1A"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeDef03.type));
}
