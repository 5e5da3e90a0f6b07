/*
 * Builds the compiled selection tree for a query once, at class initialization. The query's root
 * is a list of non-null UnionSchemaTypeA values and takes one argument bound to a variable. The
 * root field, its argument and variable, both variant fragments and the shared leading field use
 * the same adjustValue inputs as FragmentedQuerySelections. Only the first fragment differs: it
 * holds a three-level nested object selection built here rather than imported sets. Lists are
 * created from the innermost level outward because each parent builder needs its finished child
 * list, and the result is assigned to selections once.
 */
package app.graphql.selections2;

import app.graphql.types.ObjectTypeDef34;
import app.graphql.types.ObjectTypeHolderG3;
import app.graphql.types.UnionSchemaTypeA;
import app.graphql.types.InterfaceTypeTertiary;
import app.graphql.types.CustomScalarSchemaTypeI2;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.EnumType;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.types.AppStatus;
import app.graphql.types.CustomScalarDef01;
import app.graphql.types.EnumValueType;
import app.graphql.types.StringScalarType;
import app.graphql.types.CustomScalarHolderTwo;

/**
 * Compiled selection set of a generated GraphQL operation.
 */
public abstract class GameSelections {
   /**
    * Set once at the end of the static block and readable only after class initialization
    * completes.
    */
   public static final List<CompiledSelection> selections;

   static {
      // The innermost level holds an EnumValueType field and a plain string scalar field, and
      // later becomes the sub-selection of the ObjectTypeHolderG3 field.
      CompiledField[] fields = new CompiledField[2];
      EnumType enumType = EnumValueType.Companion.getType();
      String name = UnityPlayerActivity.adjustValue("1A091D04");
      fields[0] = new CompiledField.Builder(name, enumType).build();
      CustomScalarHolderTwo stringScalar = StringScalarType.companion;
      CustomScalarType scalarType = stringScalar.getCustomScalarType();
      String name1 = UnityPlayerActivity.adjustValue("1A19190D0B");
      fields[1] = new CompiledField.Builder(name1, scalarType).build();
      List innerSelections = CollectionsKt.listOf(fields);
      // The middle level holds an AppStatus enum field, a CustomScalarDef01 field and the
      // ObjectTypeHolderG3 object field that wraps innerSelections.
      CompiledField[] fields1 = new CompiledField[3];
      EnumType statusType = AppStatus.Companion.getType();
      String name2 = UnityPlayerActivity.adjustValue("1D040C151B12");
      fields1[0] = new CompiledField.Builder(name2, statusType).build();
      CustomScalarType scalarType1 = CustomScalarDef01.type;
      String name3 = UnityPlayerActivity.adjustValue("0F13190818042611");
      fields1[1] = new CompiledField.Builder(name3, scalarType1).build();
      ObjectType objectType = ObjectTypeHolderG3.objectType;
      String name4 = UnityPlayerActivity.adjustValue("0F001D");
      fields1[2] = new CompiledField.Builder(name4, objectType).selections(innerSelections).build();
      List middleSelections = CollectionsKt.listOf(fields1);
      // The outer level holds a non-null CustomScalarSchemaTypeI2 field and an ObjectTypeDef34
      // field that wraps middleSelections. Only this outer list reaches the root, as the body of
      // the first fragment.
      CompiledField[] fields2 = new CompiledField[2];
      // wrapperScalar is reused for the second field of both variants, each time in a new non-null
      // wrapper.
      CustomScalarType wrapperScalar = CustomScalarSchemaTypeI2.type;
      // This is the only non-null field across the three nested levels, so every other field in
      // them may come back null.
      CompiledNotNullType notNullType = new CompiledNotNullType(wrapperScalar);
      String name5 = UnityPlayerActivity.adjustValue("0714");
      fields2[0] = new CompiledField.Builder(name5, notNullType).build();
      ObjectType objectType1 = ObjectTypeDef34.type;
      String name6 = UnityPlayerActivity.adjustValue("1E0208120B0F0400");
      fields2[1] = new CompiledField.Builder(name6, objectType1).selections(middleSelections).build();
      List outerSelections = CollectionsKt.listOf(fields2);
      CustomScalarType scalarType2 = stringScalar.getCustomScalarType();
      // name7 feeds both value lists, so the two interface fields select the same single string
      // field.
      String name7 = UnityPlayerActivity.adjustValue("181101140B");
      List valueSelections = CollectionsKt.listOf(new CompiledField.Builder(name7, scalarType2).build());
      // The first variant list holds the leading non-null string field, the non-null wrapperScalar
      // field and the InterfaceTypeTertiary field with valueSelections.
      CompiledField[] fields3 = new CompiledField[3];
      CompiledNotNullType notNullType1 = new CompiledNotNullType(stringScalar.getCustomScalarType());
      // name8 is the leading field repeated at the head of both variants and of the root branch
      // list.
      String name8 = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
      fields3[0] = new CompiledField.Builder(name8, notNullType1).build();
      CompiledNotNullType notNullType2 = new CompiledNotNullType(wrapperScalar);
      String name9 = UnityPlayerActivity.adjustValue("1E1C0C180B132E01");
      fields3[1] = new CompiledField.Builder(name9, notNullType2).build();
      InterfaceType interfaceCompanion = InterfaceTypeTertiary.interfaceType;
      InterfaceType interfaceType = interfaceCompanion;
      String name10 = UnityPlayerActivity.adjustValue("021F0E0002081D00162A151E021C0817111B011E");
      fields3[2] = new CompiledField.Builder(name10, interfaceType).selections(valueSelections).build();
      List firstVariantSelections = CollectionsKt.listOf(fields3);
      CustomScalarType scalarType3 = stringScalar.getCustomScalarType();
      List valueSelections1 = CollectionsKt.listOf(new CompiledField.Builder(name7, scalarType3).build());
      // The second variant mirrors the first with new builders and its own value list.
      CompiledField[] fields4 = new CompiledField[3];
      CompiledNotNullType notNullType3 = new CompiledNotNullType(stringScalar.getCustomScalarType());
      fields4[0] = new CompiledField.Builder(name8, notNullType3).build();
      CompiledNotNullType notNullType4 = new CompiledNotNullType(wrapperScalar);
      fields4[1] = new CompiledField.Builder(name9, notNullType4).build();
      InterfaceType interfaceType1 = interfaceCompanion;
      fields4[2] = new CompiledField.Builder(name10, interfaceType1).selections(valueSelections1).build();
      List secondVariantSelections = CollectionsKt.listOf(fields4);
      // The root branch list holds the leading field, the nested-object fragment and then the two
      // variant fragments, in that order.
      CompiledSelection[] selectionArray = new CompiledSelection[4];
      CompiledNotNullType notNullType5 = new CompiledNotNullType(stringScalar.getCustomScalarType());
      selectionArray[0] = new CompiledField.Builder(name8, notNullType5).build();
      // Each fragment gets a one-element possibleTypes list holding only its own type condition.
      String typeCondition = UnityPlayerActivity.adjustValue("20373D3102001E0000");
      List possibleTypes = CollectionsKt.listOf(typeCondition);
      selectionArray[1] = new CompiledFragment.Builder(typeCondition, possibleTypes).selections(outerSelections).build();
      String typeCondition1 = UnityPlayerActivity.adjustValue("20373D3102001E0000201F192701140901371C020213");
      List possibleTypes1 = CollectionsKt.listOf(typeCondition1);
      selectionArray[2] = new CompiledFragment.Builder(typeCondition1, possibleTypes1).selections(firstVariantSelections).build();
      String typeCondition2 = UnityPlayerActivity.adjustValue("20373D3102001E0000221F020A1B112217000102");
      List possibleTypes2 = CollectionsKt.listOf(typeCondition2);
      selectionArray[3] = new CompiledFragment.Builder(typeCondition2, possibleTypes2).selections(secondVariantSelections).build();
      List bellaRa = CollectionsKt.listOf(selectionArray);
      // The outer list is unwrapped, so the root may be null, but each element must be a non-null
      // UnionSchemaTypeA.
      CompiledListType listType = new CompiledListType(new CompiledNotNullType(UnionSchemaTypeA.type));
      String rootName = UnityPlayerActivity.adjustValue("00171D3102001E00001D");
      CompiledField.Builder builder = new CompiledField.Builder(rootName, listType);
      // The argument is bound to an operation variable, built from a different adjustValue input
      // than the argument name, rather than to a literal value.
      String variableName = UnityPlayerActivity.adjustValue("1B030813270514");
      CompiledVariable variable = new CompiledVariable(variableName);
      String argumentName = UnityPlayerActivity.adjustValue("1E1C0C180B132E0101");
      // FieldArgumentHelper receives the argument (passed with false), the root builder and the
      // branch list, and its return value becomes selections.
      selections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(argumentName, variable, false), builder, bellaRa);
   }
}
