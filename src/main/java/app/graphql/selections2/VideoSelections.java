/*
 * Builds the selection tree of one non-null union-typed root field and publishes it as selections.
 * The field's single argument forwards an operation variable. Its children are the type-name field
 * plus three fragments, each restricted to one possible type and selecting one scalar. The second
 * and third fragments select fields of the same name through separate CompiledField instances.
 * FieldArgumentHelper.buildFieldWithArgument combines the argument, the unbuilt builder and the
 * child list, and its return value is stored.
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
import app.graphql.types.UnionOfThreeObjectTypes;

// Compiled selection set of a single root field taking one variable argument.
public abstract class VideoSelections {
   public static final List<CompiledSelection> selections;

   static {
      // This scalar is not wrapped in CompiledNotNullType, so the first fragment's field is
      // nullable.
      CustomScalarType firstFieldType = CustomScalarSchemaTypeI2.type;
      String firstFieldName = UnityPlayerActivity.adjustValue("1D1503050B132E01");
      List firstFragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(firstFieldName, firstFieldType).build());
      CustomScalarHolderTwo stringScalar = StringScalarType.companion;
      CustomScalarType secondFieldType = stringScalar.getCustomScalarType();
      String secondFieldName = UnityPlayerActivity.adjustValue("0A151E021C0817111B011E");
      List secondFragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(secondFieldName, secondFieldType).build());
      // This creates a second field instance with the same name as in secondFragmentSelections, so
      // the two fragments do not share a list object.
      CustomScalarType thirdFieldType = stringScalar.getCustomScalarType();
      List thirdFragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(secondFieldName, thirdFieldType).build());
      // Holds four entries: the type-name field, then the fragments for the first, second and
      // third type conditions, kept in that order by entitySelectionList.
      CompiledSelection[] entitySelections = new CompiledSelection[4];
      CompiledNotNullType typeNameType = new CompiledNotNullType(stringScalar.getCustomScalarType());
      String typeNameField = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
      entitySelections[0] = new CompiledField.Builder(typeNameField, typeNameType).build();
      // The possible-types list holds only this condition, so this fragment's field is selected
      // only for results of exactly this type. The next two fragments follow the same rule.
      String firstTypeCondition = UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113133020F170D04240F1808130406071F03321B020400011D");
      List firstPossibleTypes = CollectionsKt.listOf(firstTypeCondition);
      entitySelections[1] = new CompiledFragment.Builder(firstTypeCondition, firstPossibleTypes).selections(firstFragmentSelections).build();
      String secondTypeCondition = UnityPlayerActivity.adjustValue("20373D271C08020B161D180411312809131B1A111908010F290A06281F180F0A2415171D1C");
      List secondPossibleTypes = CollectionsKt.listOf(secondTypeCondition);
      entitySelections[2] = new CompiledFragment.Builder(secondTypeCondition, secondPossibleTypes).selections(secondFragmentSelections).build();
      String thirdTypeCondition = UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113133020F170D04240F1808130406071F03241C130817");
      List thirdPossibleTypes = CollectionsKt.listOf(thirdTypeCondition);
      entitySelections[3] = new CompiledFragment.Builder(thirdTypeCondition, thirdPossibleTypes).selections(thirdFragmentSelections).build();
      List entitySelectionList = CollectionsKt.listOf(entitySelections);
      // The root type is a non-null union, which is why the children select by type through
      // fragments and include the type-name field.
      CompiledNotNullType rootType = new CompiledNotNullType(UnionOfThreeObjectTypes.type);
      String rootFieldName = UnityPlayerActivity.adjustValue("00171D271C08020B161D1804113113020F170D04240F1808130406071F03");
      CompiledField.Builder builder = new CompiledField.Builder(rootFieldName, rootType);
      String variableName = UnityPlayerActivity.adjustValue("071E1D141A");
      CompiledVariable variable = new CompiledVariable(variableName);
      // This name is built from the same adjustValue input as variableName, so the argument
      // forwards the operation variable of the same name.
      String argumentName = UnityPlayerActivity.adjustValue("071E1D141A");
      // The argument value is the CompiledVariable, resolved at execution, so no literal input is
      // fixed in this tree.
      selections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(argumentName, variable, false), builder, entitySelectionList);
   }
}
