/*
 * Builds, once at class load, the compiled GraphQL selection list that Apollo uses to read one
 * response object of this shape. The static block builds leaf fields first, nests them into parent
 * fields and fragments, and then publishes the three top-level fields in fieldList. Nothing is
 * computed per request.
 */
package app.graphql.selections;

import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.UnionTypeHolderI;
import app.graphql.types.ObjectTypeHolderSt;
import app.graphql.types.ObjectNoSupertypesSeven;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.types.CustomScalarAny;
import app.graphql.types.StringScalarType;

public abstract class AchievementState {
  /**
   * Holds three selections in this order: a non-null id-typed scalar, an object field with one
   * nested level, and a union-typed field that takes an argument.
   */
  public static final List<CompiledSelection> fieldList;

  static {
    CompiledField typeSelections = (new CompiledField.Builder(UnityPlayerActivity.adjustValue("0805010D260009011E0B"), StringScalarType.customScalarType)).build();
    // The nested object field wraps only the nullable string field built above.
    // SelectionListHelper receives the builder and that one-element list, and its result becomes
    // the outer field's selections.
    List<CompiledSelection> innerSelections = SelectionListHelper.withSelections(new CompiledField.Builder(UnityPlayerActivity.adjustValue("061103050204"), ObjectNoSupertypesSeven.type), CollectionsKt.listOf((CompiledSelection)typeSelections));
    List<CompiledSelection> anySelections = CollectionsKt.listOf((CompiledSelection)(new CompiledField.Builder(UnityPlayerActivity.adjustValue("1B0201"), new CompiledNotNullType(CustomScalarAny.type))).build());
    List<CompiledSelection> stringSelections = CollectionsKt.listOf((CompiledSelection)(new CompiledField.Builder(UnityPlayerActivity.adjustValue("03151E120F0602"), new CompiledNotNullType(StringScalarType.customScalarType))).build());
    // The union field selects a non-null string plus two inline fragments. Each fragment names a
    // single type as both its condition and its only possible type. Its one field, the Any field
    // or the string field, therefore applies only when the runtime type is that type. The first
    // element uses the same name as the first top-level field in AlertPayload and
    // ButtonDataAdapter.
    CompiledSelection[] unionSelections = new CompiledSelection[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType))).build(), (new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D3102001E000031201F0E08080B003B0D1F03"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D3102001E000031201F0E08080B003B0D1F03")))).selections(anySelections).build(), (new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D3102001E000031201F0E08080B003B0D1F0334000011041B02110F0D0B2415171D1C"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D3102001E000031201F0E08080B003B0D1F0334000011041B02110F0D0B2415171D1C")))).selections(stringSelections).build()};
    CompiledField idField = (new CompiledField.Builder(UnityPlayerActivity.adjustValue("0714"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type))).build();
    CompiledField outerField = (new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E050F0D07022E01170004041517"), ObjectTypeHolderSt.type)).selections(innerSelections).build();
    CompiledField.Builder unionBuilder = new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E020207070D022C11011E"), UnionTypeHolderI.unionType);
    // The argument value is a fixed one-entry map whose value is the literal SQUARE_320, not a
    // variable, so every request sends the same value.
    Map<String, String> argumentValue = MapsKt.mapOf(TuplesKt.to(UnityPlayerActivity.adjustValue("1D191704"), "SQUARE_320"));
    // The union field gets one argument, passed false as its last flag, and its selections are the
    // three elements from the array above, in that order.
    CompiledField unionField = unionBuilder.arguments(CollectionsKt.listOf(new CompiledArgument(UnityPlayerActivity.adjustValue("071E1D141A"), argumentValue, false))).selections(CollectionsKt.listOf(unionSelections)).build();
    fieldList = CollectionsKt.listOf((CompiledSelection[])(new CompiledField[]{idField, outerField, unionField}));
  }
}
