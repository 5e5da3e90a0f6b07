/*
 * Defines a compiled selection set of eleven top-level fields: seven scalar fields first, then
 * four object or union fields that carry nested selections. Two helpers build parts of the tree.
 * FieldArgumentHelper.buildFieldWithArgument attaches a single argument and a child list to a
 * field builder and returns the built field as a one-element list.
 * SelectionListHelper.withSelections is handed a builder and a child list in the same way.
 * Everything is assembled once in the static initializer, so both helpers run during class
 * initialization, and an exception from either surfaces as a failure to initialize this class.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarBoolean;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.IntScalarType;
import app.graphql.types.ObjectNoSupertypesSeven;
import app.graphql.types.ObjectTypeHolderSt;
import app.graphql.types.ObjectTypeHolderX;
import app.graphql.types.ObjectTypeSchema09;
import app.graphql.types.ObjectTypeWithOneInterfaceD;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionTypeDef03;
import app.graphql.types.UnionTypeWithSharedMembers;

/**
 * Shares one subtree shape with PromoSelections: both request the same encoded field of
 * ObjectTypeHolderSt, whose child of ObjectNoSupertypesSeven asks for one string. Here the child
 * is passed through SelectionListHelper.withSelections. PromoSelections builds it inline and also
 * requests the leading non-null string field first. The two subtrees therefore differ, and an edit
 * to one does not carry over to the other.
 */
public abstract class ModuleSelections {

  /**
   * Nullability per field: the first two fields, of CustomScalarSchemaTypeI2, are non-null. The
   * following string, the three CustomScalarBoolean fields and the next string are bare and may be
   * null. Among the nested fields, the only non-null ones are each union's leading string field,
   * the two string fields under ObjectTypeHolderX and the boolean in the first inner fragment. A
   * response missing any of those values does not fit the declared types.
   */
  public static final List<CompiledSelection> selections;

  static {
    // With the argument helper, the field of ObjectTypeWithOneInterfaceD gets as its selections a
    // one-element list. That list holds a field of ObjectTypeSchema09 that takes one argument and
    // selects one string. The argument's value is an operation variable, not a literal. The
    // UnionTypeDef03 field branches through two fragments, each with its own type as the only
    // possible type. The first nests a union of UnionTypeWithSharedMembers with two further
    // fragments. The outer second fragment and the inner second fragment select the same encoded
    // string field, so that name appears at two depths.
    selections = CollectionsKt.listOf(
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("09050405"),
        new CompiledNotNullType(CustomScalarSchemaTypeI2.type)
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("1B0308132705"),
        new CompiledNotNullType(CustomScalarSchemaTypeI2.type)
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("00110004"),
        StringScalarType.customScalarType
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("07032C020D0E120B06210703041C"),
        CustomScalarBoolean.type
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("070326080A12"),
        CustomScalarBoolean.type
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("07033D08002D0806190B14"),
        CustomScalarBoolean.type
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("1E02040C0F131E2913001718000904"),
        StringScalarType.customScalarType
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("0713020F"),
        ObjectTypeWithOneInterfaceD.objectType
      )
        .selections(FieldArgumentHelper.buildFieldWithArgument(
          new CompiledArgument(
            UnityPlayerActivity.adjustValue("1D191704"),
            new CompiledVariable(UnityPlayerActivity.adjustValue("1E020207070D022C11011E3E081404")),
            false
          ),
          new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("071D0C060B"),
            ObjectTypeSchema09.schemaType
          ),
          CollectionsKt.listOf(
            new CompiledField.Builder(
              UnityPlayerActivity.adjustValue("1B0201"),
              StringScalarType.customScalarType
            )
              .build()
          )
        ))
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("1E050F0D07022E01170004041517"),
        ObjectTypeHolderSt.type
      )
        .selections(SelectionListHelper.withSelections(
          new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("061103050204"),
            ObjectNoSupertypesSeven.type
          ),
          CollectionsKt.listOf(
            new CompiledField.Builder(
              UnityPlayerActivity.adjustValue("0805010D260009011E0B"),
              StringScalarType.customScalarType
            )
              .build()
          )
        ))
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("1E050F0D07022E0117000404151722080B14071718130F150E0A1C"),
        UnionTypeDef03.type
      )
        .selections(CollectionsKt.listOf(
          new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
            new CompiledNotNullType(StringScalarType.customScalarType)
          )
            .build(),
          new CompiledFragment.Builder(
            UnityPlayerActivity.adjustValue("3B202422010F010C151B020C15070E09"),
            CollectionsKt.listOf(
              UnityPlayerActivity.adjustValue("3B202422010F010C151B020C15070E09")
            )
          )
            .selections(SelectionListHelper.withSelections(
              new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("061103050204240A1C08190A141C00130C1D00"),
                UnionTypeWithSharedMembers.unionType
              ),
              CollectionsKt.listOf(
                new CompiledField.Builder(
                  UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                  new CompiledNotNullType(StringScalarType.customScalarType)
                )
                  .build(),
                new CompiledFragment.Builder(
                  UnityPlayerActivity.adjustValue("3B2024290F0F0309172D1F030707061217131A19020F"),
                  CollectionsKt.listOf(
                    UnityPlayerActivity.adjustValue("3B2024290F0F0309172D1F030707061217131A19020F")
                  )
                )
                  .selections(CollectionsKt.listOf(
                    new CompiledField.Builder(
                      UnityPlayerActivity.adjustValue("0611030502042A0C1C221503061A09"),
                      IntScalarType.customScalarType
                    )
                      .build(),
                    new CompiledField.Builder(
                      UnityPlayerActivity.adjustValue("0611030502042A040A221503061A09"),
                      IntScalarType.customScalarType
                    )
                      .build(),
                    new CompiledField.Builder(
                      UnityPlayerActivity.adjustValue("0611030502043704061A151F0F"),
                      StringScalarType.customScalarType
                    )
                      .build(),
                    new CompiledField.Builder(
                      UnityPlayerActivity.adjustValue("0703250000050B00200B0118081C0403"),
                      new CompiledNotNullType(CustomScalarBoolean.type)
                    )
                      .build()
                  ))
                  .build(),
                new CompiledFragment.Builder(
                  UnityPlayerActivity.adjustValue("28150C151B1302261D001604061B1306111B011E380F0F17060C1E0F120104"),
                  CollectionsKt.listOf(
                    UnityPlayerActivity.adjustValue("28150C151B1302261D001604061B1306111B011E380F0F17060C1E0F120104")
                  )
                )
                  .selections(CollectionsKt.listOf(
                    new CompiledField.Builder(
                      UnityPlayerActivity.adjustValue("1C150C12010F"),
                      StringScalarType.customScalarType
                    )
                      .build()
                  ))
                  .build()
              )
            ))
            .build(),
          new CompiledFragment.Builder(
            UnityPlayerActivity.adjustValue("28150C151B1302301C0F060C080200050917"),
            CollectionsKt.listOf(
              UnityPlayerActivity.adjustValue("28150C151B1302301C0F060C080200050917")
            )
          )
            .selections(CollectionsKt.listOf(
              new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1C150C12010F"),
                StringScalarType.customScalarType
              )
                .build()
            ))
            .build()
        ))
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("00171D3102001E0000"),
        ObjectTypeHolderX.objectType
      )
        .selections(CollectionsKt.listOf(
          new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("1E0208070B13150016221103061B0000003401022A000304"),
            new CompiledNotNullType(StringScalarType.customScalarType)
          )
            .build(),
          new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("0A150B001B0D132913001718000904210A0029110004"),
            new CompiledNotNullType(StringScalarType.customScalarType)
          )
            .build()
        ))
        .build()
    );
  }
}
