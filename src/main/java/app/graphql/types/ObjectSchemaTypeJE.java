/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with no key fields and no implemented interfaces, plus a companion built with null.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeJE {
  public static final ObjectSchemaTypeJECompanion companion = new ObjectSchemaTypeJECompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D311C0E010C1E0B231A081A020F2313071C18130B"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
