/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with no key fields, implementing only InterfaceTypeSchema02.schemaType, plus a companion
 * instance.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaTypeN {
  public static final ObjectSchemaTypeNCompanion companion = new ObjectSchemaTypeNCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2602113F0112040D0B201715330D04040E00"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSchema02.schemaType));
}
