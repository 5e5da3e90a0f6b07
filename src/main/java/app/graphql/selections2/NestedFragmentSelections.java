/*
 * Builds, once at class initialization, a one-element selection list holding a single field of
 * ThreeMemberUnionTypeA with two variable-bound arguments. Under that field sit a typename field
 * and two fragments, each applying to one type. The first fragment selects a non-null
 * ObjectTypeDef21 field, which carries its own typename field and a fragment that reuses
 * SeasonListSelections.selections. The second fragment selects an ErrorCode field with a fixed
 * argument, a nullable InterfaceTypeTertiary field and the typename field again. Each level is
 * finished into a list before the level above is built, because every builder takes already-built
 * lists.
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

import app.graphql.selections.SeasonListSelections;
import app.graphql.selections.SelectionListHelper;
import app.graphql.types.ErrorCode;
import app.graphql.types.InterfaceTypeTertiary;
import app.graphql.types.ObjectTypeDef21;
import app.graphql.types.StringScalarType;
import app.graphql.types.ThreeMemberUnionTypeA;

public abstract class NestedFragmentSelections {
    public static final List<CompiledSelection> selections;

    // Selection set built from the innermost level outward.
    static {
        // One name string is kept in a local and reused for every typename-style field in this
        // file, so every level keys that field by the same name.
        String typename = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");

        CompiledSelection[] innerSelections = new CompiledSelection[2];
        innerSelections[0] = new CompiledField.Builder(typename, new CompiledNotNullType(StringScalarType.customScalarType)).build();
        String innerFragmentType = UnityPlayerActivity.adjustValue("2F130E0E1B0F13");
        // The type condition and the single possible type are the same string, so this fragment
        // covers only that one type. Reading SeasonListSelections.selections makes the JVM
        // initialize that class first if it has not run yet.
        innerSelections[1] = new CompiledFragment.Builder(innerFragmentType, CollectionsKt.listOf(innerFragmentType)).selections(SeasonListSelections.selections).build();
        List<CompiledSelection> innerSelectionList = CollectionsKt.listOf(innerSelections);
        // The object field is wrapped in CompiledNotNullType here. The field built from the same
        // string in ObjectFragmentSelections is not wrapped, so nullability differs between the
        // two places.
        List<CompiledSelection> objectFieldSelections = SelectionListHelper.withSelections(
                new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F130E0E1B0F13"), new CompiledNotNullType(ObjectTypeDef21.type)),
                innerSelectionList);

        // The value field has no CompiledNotNullType wrapper, so it is declared nullable.
        List<CompiledField> valueSelections = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("181101140B"), StringScalarType.customScalarType).build());

        CompiledField[] secondFragmentFields = new CompiledField[3];
        // This argument gets a literal true instead of a CompiledVariable, so its value is fixed
        // in the selection and does not depend on the operation's variables.
        secondFragmentFields[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D1118120B"), new CompiledNotNullType(ErrorCode.Companion.getType()))
                .arguments(CollectionsKt.listOf(new CompiledArgument(UnityPlayerActivity.adjustValue("1D051D1101131316220F031E160113032B1D1A230815"), true, false)))
                .build();
        secondFragmentFields[1] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("03151E120F0602"), InterfaceTypeTertiary.interfaceType).selections(valueSelections).build();
        secondFragmentFields[2] = new CompiledField.Builder(typename, new CompiledNotNullType(StringScalarType.customScalarType)).build();
        List<CompiledField> secondFragmentSelections = CollectionsKt.listOf(secondFragmentFields);

        // listOf keeps array order, so the typename field comes first and the two fragments follow
        // it in the order they are assigned.
        CompiledSelection[] unionSelections = new CompiledSelection[3];
        unionSelections[0] = new CompiledField.Builder(typename, new CompiledNotNullType(StringScalarType.customScalarType)).build();
        String firstFragmentType = UnityPlayerActivity.adjustValue("221F0A0800321206110B031E");
        unionSelections[1] = new CompiledFragment.Builder(firstFragmentType, CollectionsKt.listOf(firstFragmentType)).selections(objectFieldSelections).build();
        String secondFragmentType = UnityPlayerActivity.adjustValue("221F0A080027060C1E1B0208");
        unionSelections[2] = new CompiledFragment.Builder(secondFragmentType, CollectionsKt.listOf(secondFragmentType)).selections(secondFragmentSelections).build();
        List<CompiledSelection> unionSelectionList = CollectionsKt.listOf(unionSelections);

        CompiledField.Builder unionFieldBuilder = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D2D01060E0B"), ThreeMemberUnionTypeA.type);
        CompiledArgument[] arguments = new CompiledArgument[2];
        // Each argument's value is a CompiledVariable with the same name as the argument, so at
        // execution it takes the operation variable of that name.
        arguments[0] = new CompiledArgument(UnityPlayerActivity.adjustValue("0D0208050B0F130C130203"), new CompiledVariable(UnityPlayerActivity.adjustValue("0D0208050B0F130C130203")), false);
        arguments[1] = new CompiledArgument(UnityPlayerActivity.adjustValue("1C150E001E15040D133C151E140215"), new CompiledVariable(UnityPlayerActivity.adjustValue("1C150E001E15040D133C151E140215")), false);
        // The explicit type witness makes the result a List<CompiledSelection> holding just the
        // one built union field, matching the declared type of the public field.
        selections = CollectionsKt.<CompiledSelection>listOf(unionFieldBuilder.arguments(CollectionsKt.listOf(arguments)).selections(unionSelectionList).build());
    }
}
