/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with empty key-field and interface lists, plus a companion built with null.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeJA {
  public static final ObjectSchemaTypeJACompanion companion = new ObjectSchemaTypeJACompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D2D070C0E1101"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
