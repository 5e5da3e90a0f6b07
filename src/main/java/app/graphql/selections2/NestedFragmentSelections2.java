/*
 * Builds, during class initialization, the compiled selection tree for one non-null root field of
 * the union UnionSchemaTypeJB, taking one variable-bound argument, and publishes it in selections.
 * Under the root sit five selections: a common non-null string field and four fragments, one per
 * member type. The first fragment selects a field of the CustomScalarSchemaTypeI2 scalar type, and
 * the other three each select a string field under one shared name. Leaf lists are built first
 * because each fragment builder takes its finished selection list, and
 * FieldArgumentHelper.buildFieldWithArgument assembles the root at the end.
 */
package app.graphql.selections2;

import app.graphql.types.UnionSchemaTypeJB;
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
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.StringScalarType;

public abstract class NestedFragmentSelections2 {

    public static final List<CompiledSelection> selections;

    static {
        // The first member's field uses the schema scalar type unwrapped, so it is nullable.
        CustomScalarType schemaScalarType = CustomScalarSchemaTypeI2.type;
        String firstMemberFieldName = UnityPlayerActivity.adjustValue("0C1C02020504032C16");
        List firstMemberSelections = CollectionsKt.listOf(
                new CompiledField.Builder(firstMemberFieldName, schemaScalarType).build());
        CustomScalarHolderTwo stringType = StringScalarType.Companion;
        CustomScalarType secondMemberFieldType = stringType.getCustomScalarType();
        // Members two to four all select this name with a nullable string type, each through its
        // own CompiledField instance.
        String sharedMemberFieldName = UnityPlayerActivity.adjustValue("0A151E021C0817111B011E");
        List secondMemberSelections = CollectionsKt.listOf(
                new CompiledField.Builder(sharedMemberFieldName, secondMemberFieldType).build());
        CustomScalarType thirdMemberFieldType = stringType.getCustomScalarType();
        List thirdMemberSelections = CollectionsKt.listOf(
                new CompiledField.Builder(sharedMemberFieldName, thirdMemberFieldType).build());
        CustomScalarType fourthMemberFieldType = stringType.getCustomScalarType();
        List fourthMemberSelections = CollectionsKt.listOf(
                new CompiledField.Builder(sharedMemberFieldName, fourthMemberFieldType).build());

        // Slot 0 is the common field, selected for any member, and slots 1 to 4 are the fragments
        // in the order of the leaf lists above; an unassigned slot would enter the list as null.
        CompiledSelection[] unionSelections = new CompiledSelection[5];
        CompiledNotNullType commonFieldType = new CompiledNotNullType(stringType.getCustomScalarType());
        String commonFieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        unionSelections[0] = new CompiledField.Builder(commonFieldName, commonFieldType).build();
        // Each fragment uses its condition string both as its type condition and as its sole
        // possible type, so it contributes fields only when the response object has that type.
        String firstCondition = UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A330A143D0D0F18021730021F0E0A3D140406171D03");
        List firstConditions = CollectionsKt.listOf(firstCondition);
        unionSelections[1] = new CompiledFragment.Builder(firstCondition, firstConditions)
                .selections(firstMemberSelections).build();
        String secondCondition = UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A210B1C0B3102001E00002C1C0202052415171D1C");
        List secondConditions = CollectionsKt.listOf(secondCondition);
        unionSelections[2] = new CompiledFragment.Builder(secondCondition, secondConditions)
                .selections(secondMemberSelections).build();
        String thirdCondition = UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A361B0001080D00130022021114041C230B0A1105351F130113");
        List thirdConditions = CollectionsKt.listOf(thirdCondition);
        unionSelections[3] = new CompiledFragment.Builder(thirdCondition, thirdConditions)
                .selections(thirdMemberSelections).build();
        String fourthCondition = UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A22021114041C350827172C1C02020504032B1D1A36021400052217000102");
        List fourthConditions = CollectionsKt.listOf(fourthCondition);
        unionSelections[4] = new CompiledFragment.Builder(fourthCondition, fourthConditions)
                .selections(fourthMemberSelections).build();
        List unionSelectionList = CollectionsKt.listOf(unionSelections);

        // Wrapping the union in CompiledNotNullType declares the root field itself non-null,
        // whereas the root union fields in the sibling classes here are left nullable.
        CompiledNotNullType rootFieldType = new CompiledNotNullType(UnionSchemaTypeJB.type);
        String rootFieldName = UnityPlayerActivity.adjustValue("00171D3102001E00003E0204170F021E3A130A143D0D0F18021730021F0E0A");
        CompiledField.Builder builder = new CompiledField.Builder(rootFieldName, rootFieldType);
        // The variable and argument names come from the same adjustValue input, which
        // RootQuerySelections also uses for its argument name.
        String variableName = UnityPlayerActivity.adjustValue("071E1D141A");
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = UnityPlayerActivity.adjustValue("071E1D141A");
        selections = FieldArgumentHelper.buildFieldWithArgument(
                new CompiledArgument(argumentName, variable, false),
                builder,
                unionSelectionList
        );
    }
}
