/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with empty key-field and interface lists, plus a companion built with null.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeI1 {
  public static final ObjectSchemaTypeI1Companion companion = new ObjectSchemaTypeI1Companion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("2B1E19081A18330415"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
