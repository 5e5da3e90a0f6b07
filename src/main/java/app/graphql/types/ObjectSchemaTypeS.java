/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with no key fields, implementing only PlainInterfaceTypeB.type, plus a companion built with
 * null.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaTypeS {
  public static final ObjectSchemaTypeSCompanion companion = new ObjectSchemaTypeSCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A35021D062C051915010F300C06063305041813080B210B131908010F3317170F0400040015"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeB.type));
}
