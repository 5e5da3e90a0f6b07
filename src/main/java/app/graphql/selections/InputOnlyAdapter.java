/*
 * Lists four leaf fields with no arguments or nesting: two non-null booleans followed by two
 * nullable strings. None is an object type, so there are no child selections.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarBoolean;
import app.graphql.types.StringScalarType;

public abstract class InputOnlyAdapter {
  public static final List<CompiledSelection> fieldList;

  static {
    // Only the two boolean fields are wrapped in CompiledNotNullType. The two string fields may
    // come back null.
    fieldList = CollectionsKt.listOf((CompiledSelection[])(new CompiledField[] {(new CompiledField.Builder(UnityPlayerActivity.adjustValue("06111E2F0B191335130915"), new CompiledNotNullType(CustomScalarBoolean.type))).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("06111E311C04110C1D1B033D000904"), new CompiledNotNullType(CustomScalarBoolean.type))).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D040C131A221217010102"), StringScalarType.customScalarType)).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("0B1E09221B13140A00"), StringScalarType.customScalarType)).build()}));
  }
}
