/*
 * Exposes one static Apollo interface type, named by what UnityPlayerActivity.adjustValue returns
 * for the literal, with empty key-field and superinterface lists, plus a companion instance.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceSchemaTypeHW {
  public static final InterfaceSchemaTypeHWCompanion companion = new InterfaceSchemaTypeHWCompanion(null);
  public static final InterfaceType type = new InterfaceType(UnityPlayerActivity.adjustValue("381909040135021D062B0604050B0F0400"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
