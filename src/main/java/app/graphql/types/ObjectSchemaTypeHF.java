/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with no key fields, implementing only the interface held in InterfaceTypeSimple.interfaceType,
 * plus a companion.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaTypeHF {
  public static final ObjectSchemaTypeHFCompanion companion = new ObjectSchemaTypeHFCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232020E13291B0319192416020200160B1428131C0E15"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSimple.interfaceType));
}
