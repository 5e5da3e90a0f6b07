/*
 * Exposes one static Apollo interface type whose name is what UnityPlayerActivity.adjustValue
 * returns for the literal, with no key fields and no superinterfaces, beside a companion built
 * with null.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceSchemaTypeJ4 {
  public static final InterfaceSchemaTypeJ4Companion companion = new InterfaceSchemaTypeJ4Companion(null);
  public static final InterfaceType type = new InterfaceType(UnityPlayerActivity.adjustValue("270200003B0F0E031B0B14280F1A08131C251C111D110B13"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
