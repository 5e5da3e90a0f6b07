/*
 * Lists two nullable string fields with no nested selections as an Apollo compiled selection set,
 * built once at class initialization.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledField;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringScalarType;

public abstract class IdentitySelections {

  public static final List<CompiledSelection> selections;

  static {
    // The second field's encoded name also appears in ModuleSelections, as the only child of the
    // field built there with an argument.
    selections = CollectionsKt.listOf(new CompiledField.Builder(
      UnityPlayerActivity.adjustValue("051514"),
      StringScalarType.customScalarType
    )
      .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("1B0201"),
        StringScalarType.customScalarType
      )
        .build());
  }
}
