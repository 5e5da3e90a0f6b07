/*
 * Assembles a three-level selection tree from the inside out, since each builder needs its
 * children's finished list. The innermost level is a non-null string field plus a fragment reusing
 * PageEntitySelections.fields. The middle level is a fragment holding a non-null custom-scalar
 * field and an object field that takes two variable-bound arguments and contains the innermost
 * level. The outermost level is a field of a four-member union type with one argument.
 * FieldArgumentHelper.buildFieldWithArgument joins that argument, the field builder and the middle
 * fragment.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.PageEntitySelections;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.ObjectTypeSchema02;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionOfFourObjects;

public abstract class ItemsQuery {
    /**
     * Written once in the static block; it is the helper's result for the outer union field.
     */
    public static final List<CompiledSelection> selections;

    static {
        // The fragment's name and its single type condition are decoded from the same string, and
        // its body comes from PageEntitySelections.fields.
        List fragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C1908122D0E090B170D04040E00"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C1908122D0E090B170D04040E00"))).selections(PageEntitySelections.fields).build());
        CompiledField[] fieldArray = new CompiledField[2];
        // Slot 0 holds an argument-free field whose value must be non-null and whose type is
        // CustomScalarSchemaTypeI2.
        fieldArray[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00110004"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build();
        ObjectType objectType = ObjectTypeSchema02.schemaType;
        String fieldName = UnityPlayerActivity.adjustValue("031F1F042B0F13171B0B03");
        // Two slots, listed in this order by listOf below. Each argument's name and its variable
        // are decoded from the same string, so each maps to a query variable of the same name.
        CompiledArgument[] argumentArray = new CompiledArgument[2];
        argumentArray[0] = new CompiledArgument(UnityPlayerActivity.adjustValue("0C150B0E1C04"), new CompiledVariable(UnityPlayerActivity.adjustValue("0C150B0E1C04")), false);
        argumentArray[1] = new CompiledArgument(UnityPlayerActivity.adjustValue("02111E15"), new CompiledVariable(UnityPlayerActivity.adjustValue("02111E15")), false);
        // The object type is not wrapped in CompiledNotNullType, so this field may be null; when
        // present it carries both arguments and the innermost fragment list.
        fieldArray[1] = new CompiledField.Builder(fieldName, objectType).arguments(CollectionsKt.listOf(argumentArray)).selections(fragmentSelections).build();
        List fields = CollectionsKt.listOf(fieldArray);
        // The union type here is used bare, so the top field is nullable. The builder is left
        // unbuilt so the helper can attach the argument and selections before building.
        CompiledField.Builder builder = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04"), UnionOfFourObjects.type);
        // This fragment is decoded from a shorter string than the inner one, and its body is the
        // two-field list above. The non-null string field in front repeats the one at every level.
        List list = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A"))).selections(fields).build());
        CompiledArgument compiledArgument = new CompiledArgument(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304"), new CompiledVariable(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304")), false);
        CompiledField.Builder fieldBuilder = builder;
        // fieldBuilder is just another reference to builder, so passing either gives the same
        // result.
        selections = FieldArgumentHelper.buildFieldWithArgument(compiledArgument, fieldBuilder, list);
    }
}
