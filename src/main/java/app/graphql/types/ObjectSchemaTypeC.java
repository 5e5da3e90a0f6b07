/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with no key fields and no implemented interfaces, next to a companion built with null.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeC {
  public static final ObjectSchemaTypeCCompanion companion = new ObjectSchemaTypeCCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A210B0419080006"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
