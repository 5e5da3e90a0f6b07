/*
 * Builds the compiled selection tree that Apollo's runtime walks for one query, once, during class
 * initialization. The query's root is a list of non-null UnionSchemaTypeA values, and the root
 * takes one argument bound to a variable. Leaf lists are built first and passed to their parents'
 * builders, so the static block reads bottom-up: a bundle that merges five imported selection
 * sets, then two three-field variant lists, then the root branch list. Every field and type name
 * comes from UnityPlayerActivity.adjustValue, and the finished tree is assigned to selections only
 * here.
 */
package app.graphql.selections2;

import app.graphql.types.UnionSchemaTypeA;
import app.graphql.types.InterfaceTypeTertiary;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.selections.RefreshCoroutine;
import app.graphql.selections.InnerData;
import app.graphql.selections.AchievementState;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.AvatarFragment;
import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.ItemListSelections;
import app.graphql.types.StringScalarType;
import app.graphql.types.CustomScalarHolderTwo;

/**
 * Compiled selection set of a generated GraphQL operation.
 */
public abstract class FragmentedQuerySelections {
   /**
    * Assigned once, at the end of the static block, so it can be read only after class
    * initialization has finished.
    */
   public static final List<CompiledSelection> selections;

   static {
      // Six slots hold the shared leading field, then five fragments that all use the same type
      // condition.
      CompiledSelection[] selectionArray = new CompiledSelection[6];
      CustomScalarHolderTwo stringScalar = StringScalarType.companion;
      // The leading field is a non-null string scalar, and each later use of it gets a new
      // CompiledNotNullType wrapper.
      CompiledNotNullType notNullType = new CompiledNotNullType(stringScalar.getCustomScalarType());
      String fieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
      selectionArray[0] = new CompiledField.Builder(fieldName, notNullType).build();
      // This one condition string serves all six fragments here and the merged fragment in the
      // root branch list, though each fragment still gets its own single-element possibleTypes
      // list.
      String typeCondition = UnityPlayerActivity.adjustValue("20373D3102001E0000");
      List possibleTypes = CollectionsKt.listOf(typeCondition);
      // Reading AchievementState.fieldList, and the imported lists below, starts initialization of
      // their classes if it has not yet run.
      selectionArray[1] = new CompiledFragment.Builder(typeCondition, possibleTypes).selections(AchievementState.fieldList).build();
      List possibleTypes1 = CollectionsKt.listOf(typeCondition);
      selectionArray[2] = new CompiledFragment.Builder(typeCondition, possibleTypes1).selections(AvatarFragment.fields).build();
      List possibleTypes2 = CollectionsKt.listOf(typeCondition);
      selectionArray[3] = new CompiledFragment.Builder(typeCondition, possibleTypes2).selections(InnerData.fields).build();
      List possibleTypes3 = CollectionsKt.listOf(typeCondition);
      selectionArray[4] = new CompiledFragment.Builder(typeCondition, possibleTypes3).selections(ItemListSelections.itemSelections).build();
      List possibleTypes4 = CollectionsKt.listOf(typeCondition);
      selectionArray[5] = new CompiledFragment.Builder(typeCondition, possibleTypes4).selections(RefreshCoroutine.fields).build();
      // fragmentSelections merges the five imported selection sets under one type condition and is
      // used only as the body of the second root branch.
      List fragmentSelections = CollectionsKt.listOf(selectionArray);
      CustomScalarType scalarType = stringScalar.getCustomScalarType();
      String valueName = UnityPlayerActivity.adjustValue("181101140B");
      // One nullable field typed with the plain string scalar; it becomes the sub-selection of the
      // interface field in the first variant.
      List valueSelections = CollectionsKt.listOf(new CompiledField.Builder(valueName, scalarType).build());
      // The first variant holds the leading non-null string field, a non-null
      // CustomScalarSchemaTypeI2 field and an InterfaceTypeTertiary field whose sub-selection is
      // valueSelections.
      CompiledField[] fields = new CompiledField[3];
      CompiledNotNullType notNullType1 = new CompiledNotNullType(stringScalar.getCustomScalarType());
      fields[0] = new CompiledField.Builder(fieldName, notNullType1).build();
      CustomScalarType wrapperScalar = CustomScalarSchemaTypeI2.type;
      CompiledNotNullType notNullType2 = new CompiledNotNullType(wrapperScalar);
      String fieldName1 = UnityPlayerActivity.adjustValue("1E1C0C180B132E01");
      fields[1] = new CompiledField.Builder(fieldName1, notNullType2).build();
      InterfaceType interfaceCompanion = InterfaceTypeTertiary.interfaceType;
      InterfaceType interfaceType = interfaceCompanion;
      String interfaceFieldName = UnityPlayerActivity.adjustValue("021F0E0002081D00162A151E021C0817111B011E");
      fields[2] = new CompiledField.Builder(interfaceFieldName, interfaceType).selections(valueSelections).build();
      List firstVariantSelections = CollectionsKt.listOf(fields);
      CustomScalarType scalarType1 = stringScalar.getCustomScalarType();
      // The second variant repeats the first variant's three fields with new builders and its own
      // value list, so the two branch lists share no field objects.
      List valueSelections1 = CollectionsKt.listOf(new CompiledField.Builder(valueName, scalarType1).build());
      CompiledField[] fields1 = new CompiledField[3];
      CompiledNotNullType notNullType3 = new CompiledNotNullType(stringScalar.getCustomScalarType());
      fields1[0] = new CompiledField.Builder(fieldName, notNullType3).build();
      CompiledNotNullType notNullType4 = new CompiledNotNullType(wrapperScalar);
      fields1[1] = new CompiledField.Builder(fieldName1, notNullType4).build();
      InterfaceType interfaceType1 = interfaceCompanion;
      fields1[2] = new CompiledField.Builder(interfaceFieldName, interfaceType1).selections(valueSelections1).build();
      List secondVariantSelections = CollectionsKt.listOf(fields1);
      // The root branch list holds the leading field, the merged fragment and one fragment per
      // variant.
      CompiledSelection[] selectionArray1 = new CompiledSelection[4];
      CompiledNotNullType notNullType5 = new CompiledNotNullType(stringScalar.getCustomScalarType());
      selectionArray1[0] = new CompiledField.Builder(fieldName, notNullType5).build();
      List possibleTypes5 = CollectionsKt.listOf(typeCondition);
      selectionArray1[1] = new CompiledFragment.Builder(typeCondition, possibleTypes5).selections(fragmentSelections).build();
      // Each variant fragment gets its own condition string, and possibleTypes lists only that one
      // name.
      String typeCondition1 = UnityPlayerActivity.adjustValue("20373D3102001E0000201F192701140901371C020213");
      List possibleTypes6 = CollectionsKt.listOf(typeCondition1);
      selectionArray1[2] = new CompiledFragment.Builder(typeCondition1, possibleTypes6).selections(firstVariantSelections).build();
      String typeCondition2 = UnityPlayerActivity.adjustValue("20373D3102001E0000221F020A1B112217000102");
      List possibleTypes7 = CollectionsKt.listOf(typeCondition2);
      selectionArray1[3] = new CompiledFragment.Builder(typeCondition2, possibleTypes7).selections(secondVariantSelections).build();
      List bellaRa = CollectionsKt.listOf(selectionArray1);
      // Only the elements are wrapped as non-null, so the root list itself may be null while none
      // of its entries may be.
      CompiledListType listType = new CompiledListType(new CompiledNotNullType(UnionSchemaTypeA.type));
      String rootName = UnityPlayerActivity.adjustValue("00171D3102001E00001D");
      CompiledField.Builder builder = new CompiledField.Builder(rootName, listType);
      // Because the argument value is a CompiledVariable, it is resolved from the operation's
      // variables when the query runs rather than fixed here.
      String variableName = UnityPlayerActivity.adjustValue("1B030813270514");
      CompiledVariable variable = new CompiledVariable(variableName);
      String argumentName = UnityPlayerActivity.adjustValue("1E1C0C180B132E0101");
      // FieldArgumentHelper receives the argument (passed with false), the unbuilt root builder
      // and the branch list, and its return value becomes selections.
      selections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(argumentName, variable, false), builder, bellaRa);
   }
}
