/*
 * Builds, during class initialization, the compiled selection tree for one root field of the
 * three-member union UnionTypeWithThreeMembers and publishes it in selections. Construction runs
 * inside-out: the per-member leaf field lists come first. Next comes a four-entry union list
 * holding one common non-null string field and three type-conditioned fragments. Last,
 * FieldArgumentHelper.buildFieldWithArgument joins the root builder, one variable-bound argument
 * and that list. Every field, type-condition and variable name comes from
 * UnityPlayerActivity.adjustValue, so an exception there surfaces as an
 * ExceptionInInitializerError when the class is first used.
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
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.types.UnionTypeWithThreeMembers;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.StringScalarType;

public abstract class CompositeUnionSelections {

    /**
     * Assigned once, at the end of the static block, to whatever buildFieldWithArgument returns,
     * so callers that read it see the finished tree.
     */
    public static final List<CompiledSelection> selections;

    static {
        CustomScalarHolderTwo stringType = StringScalarType.Companion;
        // Only the first member's field is wrapped in CompiledNotNullType; the second and third
        // members use the bare string scalar, so their field may be null.
        CompiledNotNullType firstMemberFieldType = new CompiledNotNullType(stringType.getCustomScalarType());
        String firstMemberFieldName = UnityPlayerActivity.adjustValue("1E0208070B13150016221103061B0000003401022A000304");
        List firstMemberSelections = CollectionsKt.listOf(
                new CompiledField.Builder(firstMemberFieldName, firstMemberFieldType).build());
        CustomScalarType secondMemberFieldType = stringType.getCustomScalarType();
        // The second and third members select a field under this same name, but each still gets
        // its own CompiledField instance.
        String sharedMemberFieldName = UnityPlayerActivity.adjustValue("0A151E021C0817111B011E");
        List secondMemberSelections = CollectionsKt.listOf(
                new CompiledField.Builder(sharedMemberFieldName, secondMemberFieldType).build());
        CustomScalarType thirdMemberFieldType = stringType.getCustomScalarType();
        List thirdMemberSelections = CollectionsKt.listOf(
                new CompiledField.Builder(sharedMemberFieldName, thirdMemberFieldType).build());

        // Slot 0 holds the common field and slots 1 to 3 hold the fragments in member order; a
        // slot left unassigned would reach listOf as null.
        CompiledSelection[] unionSelections = new CompiledSelection[4];
        CompiledNotNullType commonFieldType = new CompiledNotNullType(stringType.getCustomScalarType());
        String commonFieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        unionSelections[0] = new CompiledField.Builder(commonFieldName, commonFieldType).build();
        // The same string serves as the fragment's type condition and as the only entry in its
        // possible-types list, so the fragment applies only to that one type.
        String firstCondition = UnityPlayerActivity.adjustValue("20373D3102001E000031230C170B311500140B021F040A2D060B151B110A043D140406171D03");
        List firstConditions = CollectionsKt.listOf(firstCondition);
        unionSelections[1] = new CompiledFragment.Builder(firstCondition, firstConditions)
                .selections(firstMemberSelections).build();
        String secondCondition = UnityPlayerActivity.adjustValue("20373D3102001E000031201F0408041517170A3C0C0F0914060217271E1B0002080320001C1F1F");
        List secondConditions = CollectionsKt.listOf(secondCondition);
        unionSelections[2] = new CompiledFragment.Builder(secondCondition, secondConditions)
                .selections(secondMemberSelections).build();
        String thirdCondition = UnityPlayerActivity.adjustValue("20373D3102001E000031230C170B311500140B021F040A2D060B151B110A042B13150A00");
        List thirdConditions = CollectionsKt.listOf(thirdCondition);
        unionSelections[3] = new CompiledFragment.Builder(thirdCondition, thirdConditions)
                .selections(thirdMemberSelections).build();
        List unionSelectionList = CollectionsKt.listOf(unionSelections);

        UnionType rootFieldType = UnionTypeWithThreeMembers.unionType;
        String rootFieldName = UnityPlayerActivity.adjustValue("00171D3102001E000031030C170B311500140B021F040A2D060B151B110A04");
        CompiledField.Builder builder = new CompiledField.Builder(rootFieldName, rootFieldType);
        String variableName = UnityPlayerActivity.adjustValue("1E0208070B13150016221103061B000000");
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = UnityPlayerActivity.adjustValue("1E0208070B13150016221103061B000000");
        // The argument pairs its name with the variable built above, so its value is supplied at
        // execution from the query's variables rather than fixed here.
        selections = FieldArgumentHelper.buildFieldWithArgument(
                new CompiledArgument(argumentName, variable, false),
                builder,
                unionSelectionList
        );
    }
}
