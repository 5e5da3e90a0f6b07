/*
 * Exposes a static Apollo object type whose name is what UnityPlayerActivity.adjustValue returns
 * for the literal, with no key fields and no interfaces, plus a companion instance.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeI8 {
  public static final ObjectSchemaTypeI8Companion companion = new ObjectSchemaTypeI8Companion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411313302061707060805270F110C060F04040E00"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
