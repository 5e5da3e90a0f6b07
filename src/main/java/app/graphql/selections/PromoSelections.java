/*
 * Compiles a small selection set: a non-null field of CustomScalarSchemaTypeI2, and a field of
 * ObjectTypeHolderSt that nests two levels deep and ends in a single nullable string. The list is
 * built once when the class initializes.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.ObjectNoSupertypesSeven;
import app.graphql.types.ObjectTypeHolderSt;
import app.graphql.types.StringScalarType;

public abstract class PromoSelections {

  public static final List<CompiledSelection> selections;

  static {
    // Unlike the matching subtree in ModuleSelections, the nested object here first requests the
    // same non-null string field that opens the union selection sets elsewhere, then its child of
    // ObjectNoSupertypesSeven. The outer field and that child both use bare types, so either may
    // be null, and the inner string is then absent.
    selections = CollectionsKt.listOf(
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("0714"),
        new CompiledNotNullType(CustomScalarSchemaTypeI2.type)
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("1E050F0D07022E01170004041517"),
        ObjectTypeHolderSt.type
      )
        .selections(CollectionsKt.listOf(
          new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
            new CompiledNotNullType(StringScalarType.customScalarType)
          )
            .build(),
          new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("061103050204"),
            ObjectNoSupertypesSeven.type
          )
            .selections(CollectionsKt.listOf(
              new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("0805010D260009011E0B"),
                StringScalarType.customScalarType
              )
                .build()
            ))
            .build()
        ))
        .build()
    );
  }
}
