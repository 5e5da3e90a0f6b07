/*
 * Compiles the selections for an object with three fields: a nullable string, a nested object
 * asking for one string, and a list of union values whose concrete members share
 * FragmentSelections.selections. The first two encoded field names are also requested in
 * FeedSelections. Here, though, the nested object is typed as ObjectTypeSimpleS with a different
 * sub-selection, so the same name carries a different shape in each file.
 */
package app.graphql.selections;

import app.graphql.types.UnionSchemaTypeHJ;
import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ObjectTypeSimpleS;
import app.graphql.types.StringScalarType;

public abstract class ListItemSelections {

  public static final List<CompiledSelection> selections;

  static {
    // The union field is a CompiledListType over the union with no non-null wrapper, so both the
    // list and each of its elements may be null. Every element requests the leading non-null
    // string field. The single fragment lists seven possible types, three of them plain literals.
    // An element whose type is among them receives FragmentSelections.selections as well; any
    // other element gets only that leading field.
    selections = CollectionsKt.listOf(
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("0A191E1102001E36061C190306"),
        StringScalarType.customScalarType
      )
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("021F0A06070F0021131A11"),
        ObjectTypeSimpleS.objectType
      )
        .selections(CollectionsKt.listOf(
          new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("071D1D130B12140C1D0024020A0B0F"),
            StringScalarType.customScalarType
          )
            .build()
        ))
        .build(),
      new CompiledField.Builder(
        UnityPlayerActivity.adjustValue("0C051915010F14"),
        new CompiledListType(UnionSchemaTypeHJ.type)
      )
        .selections(CollectionsKt.listOf(
          new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
            new CompiledNotNullType(StringScalarType.customScalarType)
          )
            .build(),
          new CompiledFragment.Builder(
            UnityPlayerActivity.adjustValue("3E19030E1A23121106011E"),
            CollectionsKt.listOf(
              UnityPlayerActivity.adjustValue("3E19030E1A310B040B0C110E0A2C1413111D00"),
              "PinotAddToListButton",
              UnityPlayerActivity.adjustValue("3E19030E1A311500220103193102001E21170811180D1A23121106011E"),
              "PinotPrePostPlayCountdownButton",
              UnityPlayerActivity.adjustValue("3E19030E1A311500220103193102001E261D1B1E1905011609321B1A183D1301061500011D320C132C1413111D00"),
              "PinotTextWithChevronButton",
              UnityPlayerActivity.adjustValue("3E19030E1A29061219071E1E231B15130A1C")
            )
          )
            .selections(FragmentSelections.selections)
            .build()
        ))
        .build()
    );
  }
}
