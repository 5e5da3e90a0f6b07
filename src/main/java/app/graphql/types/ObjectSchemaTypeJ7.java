/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with empty key-field and interface lists, plus a companion built with null.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeJ7 {
  public static final ObjectSchemaTypeJ7Companion companion = new ObjectSchemaTypeJ7Companion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
