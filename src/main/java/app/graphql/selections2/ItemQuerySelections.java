/*
 * Builds a nested Apollo selection tree once, at class initialization, into __selections. The tree
 * matches the one FragmentQuerySelections builds except for the root field's name. Inner lists
 * come first: a String field plus a fragment reusing PageEntitySelections.fields, then two fields
 * where the second takes two variable arguments and selects that list. The result is then handed
 * with one root argument to FieldArgumentHelper.buildFieldWithArgument.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.PageEntitySelections;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.ObjectTypeSchema02;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionOfFourObjects;

// Compiled GraphQL selection set; field and type names are decoded when the class loads.
public abstract class ItemQuerySelections {
    /**
     * Set once by the static block and read by callers after class initialization completes.
     */
    public static final List<CompiledSelection> __selections;

    static {
        CompiledField build = new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build();
        // The same name is passed as the type condition and as the only possible type, limiting
        // the fragment to one concrete type.
        CompiledFragment.Builder builder = new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C1908122D0E090B170D04040E00"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C1908122D0E090B170D04040E00")));
        // Children are the String field and then the fragment, whose own children are the shared
        // PageEntitySelections.fields list.
        List listOf = CollectionsKt.listOf((Object[]) new CompiledSelection[]{build, builder.selections(PageEntitySelections.fields).build()});
        // The second field has no CompiledNotNullType, so it may be null. Its two arguments are
        // each bound to a variable of the same name, and listOf must already exist because it
        // becomes this field's children.
        List listOf2 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("00110004"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("031F1F042B0F13171B0B03"), ObjectTypeSchema02.schemaType).arguments(CollectionsKt.listOf(new CompiledArgument[]{new CompiledArgument(UnityPlayerActivity.adjustValue("0F1619041C"), new CompiledVariable(UnityPlayerActivity.adjustValue("0F1619041C")), false), new CompiledArgument(UnityPlayerActivity.adjustValue("08191F121A"), new CompiledVariable(UnityPlayerActivity.adjustValue("08191F121A")), false)})).selections(listOf).build()});
        // The root field has the nullable type UnionOfFourObjects.type. Its single argument uses
        // one string for both name and variable, and false marks it as not a key argument.
        __selections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304"), new CompiledVariable(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304")), false), new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A"), UnionOfFourObjects.type), CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A"))).selections(listOf2).build()}));
    }
}
