/*
 * Declares, as an Apollo compiled selection set, the fields and fragments requested for one shared
 * object shape: seven fields followed by five type-conditioned fragments. The list is built once
 * in the static initializer and is nested by GallerySelections under its union fragment. Building
 * it reads the field lists of ArtworkIdFragment, ImageSelections, ViewerIdFragment,
 * ErrorReportingContinuation, VariableFieldSelections and ButtonDataAdapter, so those classes are
 * initialized before this list exists. Each field and type name is the value
 * UnityPlayerActivity.adjustValue returns for an encoded constant, computed during that same
 * initialization.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.IntScalarType;
import app.graphql.types.LargeUnionTypeA;
import app.graphql.types.PlainObjectTypeC;
import app.graphql.types.StringScalarType;

/**
 * Abstract and holding only a static list, so nothing here creates an instance; other classes read
 * the list through the class itself.
 */
public abstract class FeedSelections {

  /**
   * Top-level selection set, in declaration order. The first three fields are wrapped in
   * CompiledNotNullType, so their values must be present. The remaining fields use the bare type
   * and accept null.
   */
  public static final List<CompiledSelection> selections;

  static {
    // Fields of object or union type carry their own selections. The PlainObjectTypeC field asks
    // for one int and one string. The LargeUnionTypeA field opens with the same non-null string
    // field as the top level, then has three fragments, two of which reuse
    // ArtworkIdFragment.fields under different type conditions. Each fragment passes its type
    // condition again as its only possible type, so it applies to that exact type. The two
    // fragments after the union both take ViewerIdFragment.fields under two different conditions,
    // so a change to that shared list affects both branches.
    selections = CollectionsKt.listOf(
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
        new CompiledNotNullType(StringScalarType.customScalarType)
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("0714"),
        new CompiledNotNullType(CustomScalarSchemaTypeI2.type)
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("1D150E15070E092C16"),
        new CompiledNotNullType(CustomScalarSchemaTypeI2.type)
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("18151F12070E09"),
        StringScalarType.customScalarType
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("021F0A06070F0021131A11"),
        PlainObjectTypeC.type
      )
        .selections(CollectionsKt.listOf(
          new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("1A020C02052803"),
            IntScalarType.customScalarType
          )
            .build(),
          new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("08150C151B1302"),
            StringScalarType.customScalarType
          )
            .build()
        ))
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("0A191E1102001E36061C190306"),
        StringScalarType.customScalarType
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("1D150E15070E0931000B11190C0B0F13"),
        LargeUnionTypeA.type
      )
        .selections(CollectionsKt.listOf(
          new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
            new CompiledNotNullType(StringScalarType.customScalarType)
          )
            .build(),
          new CompiledFragment.Builder(
            UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F053D0404111B011E39130B001308170004"),
            CollectionsKt.listOf(
              UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F053D0404111B011E39130B001308170004")
            )
          )
            .selections(ArtworkIdFragment.fields)
            .build(),
          new CompiledFragment.Builder(
            UnityPlayerActivity.adjustValue("3E19030E1A2C120906073808000A0D0E0B173D150E15070E0931000B11190C0B0F13"),
            CollectionsKt.listOf(
              UnityPlayerActivity.adjustValue("3E19030E1A2C120906073808000A0D0E0B173D150E15070E0931000B11190C0B0F13")
            )
          )
            .selections(ImageSelections.selections)
            .build(),
          new CompiledFragment.Builder(
            UnityPlayerActivity.adjustValue("3E19030E1A230E091E0C1F0C130A32020606071F03351C0406111F0B1E19"),
            CollectionsKt.listOf(
              UnityPlayerActivity.adjustValue("3E19030E1A230E091E0C1F0C130A32020606071F03351C0406111F0B1E19")
            )
          )
            .selections(ArtworkIdFragment.fields)
            .build()
        ))
        .build(),
      new CompiledFragment.Builder(
        UnityPlayerActivity.adjustValue("3E19030E1A3B02171D2704080C1D32020606071F03"),
        CollectionsKt.listOf(
          UnityPlayerActivity.adjustValue("3E19030E1A3B02171D2704080C1D32020606071F03")
        )
      )
        .selections(ViewerIdFragment.fields)
        .build(),
      new CompiledFragment.Builder(
        UnityPlayerActivity.adjustValue("3E19030E1A320E0B15021524150B0C3400111A19020F"),
        CollectionsKt.listOf(
          UnityPlayerActivity.adjustValue("3E19030E1A320E0B15021524150B0C3400111A19020F")
        )
      )
        .selections(ViewerIdFragment.fields)
        .build(),
      new CompiledFragment.Builder(
        UnityPlayerActivity.adjustValue("3E19030E1A2206171D1B03080D3D0404111B011E"),
        CollectionsKt.listOf(
          UnityPlayerActivity.adjustValue("3E19030E1A2206171D1B03080D3D0404111B011E")
        )
      )
        .selections(ErrorReportingContinuation.fields)
        .build(),
      new CompiledFragment.Builder(
        UnityPlayerActivity.adjustValue("3E19030E1A2606091E0B0214320B02130C1D00"),
        CollectionsKt.listOf(
          UnityPlayerActivity.adjustValue("3E19030E1A2606091E0B0214320B02130C1D00")
        )
      )
        .selections(VariableFieldSelections.SELECTIONS)
        .build(),
      new CompiledFragment.Builder(
        UnityPlayerActivity.adjustValue("3E19030E1A2D0E16063D150E15070E09"),
        CollectionsKt.listOf(
          UnityPlayerActivity.adjustValue("3E19030E1A2D0E16063D150E15070E09")
        )
      )
        .selections(ButtonDataAdapter.fieldList)
        .build()
    );
  }
}
