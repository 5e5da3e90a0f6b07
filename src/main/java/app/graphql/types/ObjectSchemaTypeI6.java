/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with no key fields and no implemented interfaces, plus a companion built with null.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeI6 {
  public static final ObjectSchemaTypeI6Companion companion = new ObjectSchemaTypeI6Companion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E320B1E011306040A"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
