/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with no key fields, implementing only InterfaceSchemaTypeIP.type, plus a companion instance.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaTypeP {
  public static final ObjectSchemaTypePCompanion companion = new ObjectSchemaTypePCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A31150022021114330B020615210B131908010F"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceSchemaTypeIP.type));
}
