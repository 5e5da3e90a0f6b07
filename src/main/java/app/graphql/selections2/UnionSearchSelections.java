/*
 * Builds the compiled selection tree for a query once, at class initialization. The query's root
 * field has the union type UnionOfFourObjects and takes one argument bound to a variable. Its
 * single fragment selects a non-null CustomScalarSchemaTypeI2 field and an ObjectTypeSchema02
 * field. That object field takes two variable-bound arguments of its own, and its selection is a
 * fragment reusing PageEntitySelections.fields. The lists are assembled innermost first, since
 * each builder needs its finished child list, and the result is stored once in selections.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.PageEntitySelections;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.ObjectTypeSchema02;
import app.graphql.types.StringScalarType;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.UnionOfFourObjects;

/**
 * Compiled selection set of a generated GraphQL operation.
 */
public abstract class UnionSearchSelections {
   public static final List<CompiledSelection> selections;

   static {
      // The innermost list holds the leading non-null string field and a fragment whose body is
      // PageEntitySelections.fields, which is read here and so triggers initialization of that
      // class if needed.
      CompiledSelection[] selectionArray = new CompiledSelection[2];
      CustomScalarHolderTwo stringScalar = StringScalarType.companion;
      CompiledNotNullType notNullType = new CompiledNotNullType(stringScalar.getCustomScalarType());
      String fieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
      selectionArray[0] = new CompiledField.Builder(fieldName, notNullType).build();
      String typeCondition = UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C1908122D0E090B170D04040E00");
      List possibleTypes = CollectionsKt.listOf(typeCondition);
      selectionArray[1] = new CompiledFragment.Builder(typeCondition, possibleTypes).selections(PageEntitySelections.fields).build();
      List entitySelections = CollectionsKt.listOf(selectionArray);
      // The middle list holds a non-null CustomScalarSchemaTypeI2 field, then the object field
      // that takes arguments.
      CompiledField[] fields = new CompiledField[2];
      CompiledNotNullType notNullType1 = new CompiledNotNullType(CustomScalarSchemaTypeI2.type);
      String fieldName1 = UnityPlayerActivity.adjustValue("00110004");
      fields[0] = new CompiledField.Builder(fieldName1, notNullType1).build();
      ObjectType objectType = ObjectTypeSchema02.schemaType;
      String objectFieldName = UnityPlayerActivity.adjustValue("031F1F042B0F13171B0B03");
      CompiledField.Builder builder = new CompiledField.Builder(objectFieldName, objectType);
      // Two arguments, each bound to a variable built from the same input string as its own name,
      // and both passed with false.
      CompiledArgument[] arguments = new CompiledArgument[2];
      String variableName = UnityPlayerActivity.adjustValue("0C150B0E1C04");
      CompiledVariable variable = new CompiledVariable(variableName);
      String argumentName = UnityPlayerActivity.adjustValue("0C150B0E1C04");
      arguments[0] = new CompiledArgument(argumentName, variable, false);
      String variableName1 = UnityPlayerActivity.adjustValue("02111E15");
      CompiledVariable variable1 = new CompiledVariable(variableName1);
      String argumentName1 = UnityPlayerActivity.adjustValue("02111E15");
      arguments[1] = new CompiledArgument(argumentName1, variable1, false);
      // The arguments and the entity list are set on the same builder before build(), so the one
      // object field carries both.
      fields[1] = builder.arguments(CollectionsKt.listOf(arguments)).selections(entitySelections).build();
      List objectSelections = CollectionsKt.listOf(fields);
      // The root branch list holds the leading field and a single fragment whose body is the
      // middle list.
      CompiledSelection[] selectionArray1 = new CompiledSelection[2];
      CompiledNotNullType notNullType2 = new CompiledNotNullType(stringScalar.getCustomScalarType());
      selectionArray1[0] = new CompiledField.Builder(fieldName, notNullType2).build();
      String typeCondition1 = UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A");
      List possibleTypes1 = CollectionsKt.listOf(typeCondition1);
      selectionArray1[1] = new CompiledFragment.Builder(typeCondition1, possibleTypes1).selections(objectSelections).build();
      List bellaRa = CollectionsKt.listOf(selectionArray1);
      // The root is the bare union type, neither non-null nor a list, so it may be null.
      UnionType unionType = UnionOfFourObjects.type;
      String rootName = UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A");
      CompiledField.Builder rootBuilder = new CompiledField.Builder(rootName, unionType);
      String variableName2 = UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304");
      CompiledVariable variable2 = new CompiledVariable(variableName2);
      String argumentName2 = UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304");
      // Only the root argument goes through FieldArgumentHelper, while the nested pair was
      // attached directly with arguments().
      selections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(argumentName2, variable2, false), rootBuilder, bellaRa);
   }
}
