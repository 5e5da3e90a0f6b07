/*
 * Describes two fields of one custom scalar type as an Apollo compiled selection set, built once
 * at class initialization; the first may be null, while the second is wrapped as non-null.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarDef01;

public abstract class FooterSelections {

  public static final List<CompiledSelection> selections;

  static {
    // Neither field has nested selections, because a scalar has no subfields to choose.
    selections = CollectionsKt.listOf(
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("001515153D150617062A111904"),
        CustomScalarDef01.type
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("1D040C131A25061117"),
        new CompiledNotNullType(CustomScalarDef01.type)
      )
        .build()
    );
  }
}
