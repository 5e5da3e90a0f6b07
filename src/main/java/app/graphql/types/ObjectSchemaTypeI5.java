/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with empty key-field and interface lists, plus a companion built with null.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeI5 {
  public static final ObjectSchemaTypeI5Companion companion = new ObjectSchemaTypeI5Companion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D200D020216013A1F060400"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
