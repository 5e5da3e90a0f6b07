/*
 * Exposes a static Apollo union type named by UnityPlayerActivity.adjustValue, whose members are
 * ObjectTypeHolderX, ObjectWithOneInterfaceThird and ObjectTypeDef61, plus a companion.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionSchemaTypeA {
  public static final UnionSchemaTypeACompanion companion = new UnionSchemaTypeACompanion(null);
  public static final UnionType type = new UnionType(UnityPlayerActivity.adjustValue("20373D3102001E000021051902010C02"), ObjectTypeHolderX.objectType, ObjectWithOneInterfaceThird.type, ObjectTypeDef61.type);
}
