/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with empty key-field and interface lists, plus a companion built with null.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeHV {
  public static final ObjectSchemaTypeHVCompanion companion = new ObjectSchemaTypeHVCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3B2024290F0F0309172F060C080200050917"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
