/*
 * Exposes a static Apollo object type named by UnityPlayerActivity.adjustValue, with no key
 * fields, implementing InterfaceTypeSecondary, InterfaceSchemaTypeJ4 and InterfaceTypeStandalone
 * in that order; reading those fields initializes their classes before this constant is built.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectSchemaTypeH3 {
  public static final ObjectSchemaTypeH3Companion companion = new ObjectSchemaTypeH3Companion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("270200002D090617130D0408132D0815061E0B35031507151E31000B11190C0B0F13"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeSecondary.interfaceType, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type}));
}
