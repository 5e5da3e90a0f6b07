/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue on the literal,
 * with no key fields, implementing only InterfaceTypeDef03.type, plus a companion built with null.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaTypeIL {
  public static final ObjectSchemaTypeILCompanion companion = new ObjectSchemaTypeILCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2508121C021F0C051D2708172B010525040F050217370004041517351500131A1D080F1A"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeDef03.type));
}
