/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with no key fields, implementing only InterfaceTypeSchema02.schemaType, plus a companion
 * instance.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaTypeIQ {
  public static final ObjectSchemaTypeIQCompanion companion = new ObjectSchemaTypeIQCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A3204171D021C390E3D0404111B011E2C021A08080B"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSchema02.schemaType));
}
