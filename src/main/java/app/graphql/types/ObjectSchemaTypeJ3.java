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

public abstract class ObjectSchemaTypeJ3 {
  public static final ObjectSchemaTypeJ3Companion companion = new ObjectSchemaTypeJ3Companion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("270200002D0E09111B000508360F15040D1B0017280F1A08131C261C150C1503040911"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeSecondary.interfaceType, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type}));
}
