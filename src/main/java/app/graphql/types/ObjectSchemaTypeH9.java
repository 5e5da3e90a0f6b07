/*
 * Exposes a static Apollo object type whose name is what UnityPlayerActivity.adjustValue returns
 * for the literal, with no key fields and no interfaces, plus a companion instance.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeH9 {
  public static final ObjectSchemaTypeH9Companion companion = new ObjectSchemaTypeH9Companion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113132020B16271E1B081A00130C1D002318020D041416"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
