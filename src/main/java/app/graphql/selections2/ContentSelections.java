/*
 * Builds the selection tree of one non-null union-typed root field and publishes it as selections.
 * The field's only argument references an operation variable. Its children are the type-name field
 * plus two fragments, each naming one possible type and selecting a single scalar.
 * FieldArgumentHelper.buildFieldWithArgument receives the argument, the unbuilt field builder and
 * the child list, and its return value becomes selections.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionTypeSchema05;

// Compiled selection set of a single root field taking one variable argument.
public abstract class ContentSelections {
   public static final List<CompiledSelection> selections;

   static {
      // The first fragment's scalar is non-null, while the second fragment's scalar below is
      // nullable.
      CompiledNotNullType firstFieldType = new CompiledNotNullType(CustomScalarSchemaTypeI2.type);
      String firstFieldName = UnityPlayerActivity.adjustValue("1D151915070F00");
      List firstFragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(firstFieldName, firstFieldType).build());
      CustomScalarHolderTwo stringScalar = StringScalarType.companion;
      CustomScalarType secondFieldType = stringScalar.getCustomScalarType();
      String secondFieldName = UnityPlayerActivity.adjustValue("0A151E021C0817111B011E");
      List secondFragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(secondFieldName, secondFieldType).build());
      // The order is the type-name field, then the fragment on firstTypeCondition, then the
      // fragment on secondTypeCondition.
      CompiledSelection[] entitySelections = new CompiledSelection[3];
      CompiledNotNullType typeNameType = new CompiledNotNullType(stringScalar.getCustomScalarType());
      String typeNameField = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
      entitySelections[0] = new CompiledField.Builder(typeNameField, typeNameType).build();
      // Each fragment's possible-types list holds only its own condition. The fragment therefore
      // applies only when the result's type matches that single type.
      String firstTypeCondition = UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A271E140C150B31150C040F1314320B15130C1C092318020D041416");
      List firstPossibleTypes = CollectionsKt.listOf(firstTypeCondition);
      entitySelections[1] = new CompiledFragment.Builder(firstTypeCondition, firstPossibleTypes).selections(firstFragmentSelections).build();
      String secondTypeCondition = UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A271E140C150B31150C040F1314320B15130C1C09351F130113");
      List secondPossibleTypes = CollectionsKt.listOf(secondTypeCondition);
      entitySelections[2] = new CompiledFragment.Builder(secondTypeCondition, secondPossibleTypes).selections(secondFragmentSelections).build();
      List entitySelectionList = CollectionsKt.listOf(entitySelections);
      // The root field's type is a non-null union. That is why its children select by concrete
      // type through fragments and also fetch the type-name field.
      CompiledNotNullType rootType = new CompiledNotNullType(UnionTypeSchema05.schemaType);
      String rootFieldName = UnityPlayerActivity.adjustValue("00171D3102001E00003E0204170F021E3A071E140C150B31150C040F1314320B15130C1C09");
      CompiledField.Builder builder = new CompiledField.Builder(rootFieldName, rootType);
      String variableName = UnityPlayerActivity.adjustValue("071E1D141A");
      CompiledVariable variable = new CompiledVariable(variableName);
      // This name is built from the same adjustValue input as variableName, so the argument
      // forwards the operation variable of the same name.
      String argumentName = UnityPlayerActivity.adjustValue("071E1D141A");
      // The argument's value is the CompiledVariable, resolved when the operation runs, so this
      // tree holds no literal input.
      selections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(argumentName, variable, false), builder, entitySelectionList);
   }
}
