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

public abstract class ObjectSchemaTypeH4 {
  public static final ObjectSchemaTypeH4Companion companion = new ObjectSchemaTypeH4Companion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("270200003A13060C1E0B023A081A092615022713020F2B0F130C0617241F040F150A001C1A"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeSecondary.interfaceType, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type}));
}
