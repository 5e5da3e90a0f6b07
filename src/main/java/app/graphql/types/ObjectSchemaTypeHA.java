/*
 * Exposes a static Apollo object type whose name is what UnityPlayerActivity.adjustValue returns
 * for the literal, with no key fields and no interfaces, plus a companion instance.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeHA {
  public static final ObjectSchemaTypeHACompanion companion = new ObjectSchemaTypeHACompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E3100001D19020F200E13231D1B1E09241C130817"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
