/*
 * Builds, during class initialization, the compiled selection tree for one root field of the union
 * UnionSchemaTypeA and publishes it in selections. Under the root sit a common non-null string
 * field and three fragments. The first fragment nests a second layer: a common field plus five
 * fragments on the same type condition, each pulling a selection list from another class. The
 * other two fragments each select the common field, a non-null CustomScalarSchemaTypeI2 field and
 * an interface field with one nullable string sub-field. Lists are built bottom-up, and
 * FieldArgumentHelper.buildFieldWithArgument assembles the root with one variable-bound argument.
 */
package app.graphql.selections2;

import app.graphql.types.InterfaceTypeTertiary;
import app.graphql.selections.RefreshCoroutine;
import app.graphql.selections.InnerData;
import app.graphql.selections.AchievementState;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.AvatarFragment;
import app.graphql.selections.ItemListSelections;
import app.graphql.types.UnionSchemaTypeA;
import app.graphql.types.CustomScalarTypeHolder2;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.StringScalarType;
import app.graphql.types.InterfaceTypeHolderFour;

public abstract class RootQuerySelections {

    public static final List<CompiledSelection> selections;

    static {
        // Six slots: the common field at 0, then five fragments that all use fragmentCondition and
        // differ only in the selection list each reuses.
        CompiledSelection[] typeSelections = new CompiledSelection[6];
        CustomScalarHolderTwo stringType = StringScalarType.Companion;
        CompiledNotNullType commonFieldType = new CompiledNotNullType(stringType.getCustomScalarType());
        String commonFieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        typeSelections[0] = new CompiledField.Builder(commonFieldName, commonFieldType).build();
        // This one condition string is used for all five inner fragments and again for the outer
        // fragment at bellaRa[1], so that type is matched at two levels.
        String fragmentCondition = UnityPlayerActivity.adjustValue("20373D3102001E0000");
        List profileConditions = CollectionsKt.listOf(fragmentCondition);
        typeSelections[1] = new CompiledFragment.Builder(fragmentCondition, profileConditions)
                .selections(AchievementState.fieldList).build();
        List avatarConditions = CollectionsKt.listOf(fragmentCondition);
        typeSelections[2] = new CompiledFragment.Builder(fragmentCondition, avatarConditions)
                .selections(AvatarFragment.fields).build();
        List simpleConditions = CollectionsKt.listOf(fragmentCondition);
        typeSelections[3] = new CompiledFragment.Builder(fragmentCondition, simpleConditions)
                .selections(InnerData.fields).build();
        List itemListConditions = CollectionsKt.listOf(fragmentCondition);
        typeSelections[4] = new CompiledFragment.Builder(fragmentCondition, itemListConditions)
                .selections(ItemListSelections.itemSelections).build();
        List baseConditions = CollectionsKt.listOf(fragmentCondition);
        typeSelections[5] = new CompiledFragment.Builder(fragmentCondition, baseConditions)
                .selections(RefreshCoroutine.fields).build();
        List typeSelectionList = CollectionsKt.listOf(typeSelections);

        CustomScalarType firstInnerFieldType = stringType.getCustomScalarType();
        // This sub-field is selected under the interface field in both the second and third outer
        // fragments, typed as a nullable string.
        String innerFieldName = UnityPlayerActivity.adjustValue("181101140B");
        List firstInnerSelections = CollectionsKt.listOf(
                new CompiledField.Builder(innerFieldName, firstInnerFieldType).build());
        // Fields for the fragment at bellaRa[2]: the common field, a non-null schema-scalar field,
        // and the interface field with its one sub-field.
        CompiledField[] firstFields = new CompiledField[3];
        CompiledNotNullType firstCommonFieldType = new CompiledNotNullType(stringType.getCustomScalarType());
        firstFields[0] = new CompiledField.Builder(commonFieldName, firstCommonFieldType).build();
        CustomScalarType schemaScalar = CustomScalarSchemaTypeI2.type;
        CompiledNotNullType firstRequiredFieldType = new CompiledNotNullType(schemaScalar);
        String requiredFieldName = UnityPlayerActivity.adjustValue("1E1C0C180B132E01");
        firstFields[1] = new CompiledField.Builder(requiredFieldName, firstRequiredFieldType).build();
        // The same interface holder supplies the interface type for both outer fragments.
        InterfaceTypeHolderFour interfaceHolder = InterfaceTypeTertiary.companion;
        InterfaceType firstInterfaceFieldType = interfaceHolder.getInterfaceType();
        String interfaceFieldName = UnityPlayerActivity.adjustValue("021F0E0002081D00162A151E021C0817111B011E");
        firstFields[2] = new CompiledField.Builder(interfaceFieldName, firstInterfaceFieldType)
                .selections(firstInnerSelections).build();
        List firstFieldList = CollectionsKt.listOf(firstFields);

        // The third outer fragment gets a structurally identical field list, built from fresh
        // CompiledField instances rather than sharing firstFieldList.
        CustomScalarType secondInnerFieldType = stringType.getCustomScalarType();
        List secondInnerSelections = CollectionsKt.listOf(
                new CompiledField.Builder(innerFieldName, secondInnerFieldType).build());
        CompiledField[] secondFields = new CompiledField[3];
        CompiledNotNullType secondCommonFieldType = new CompiledNotNullType(stringType.getCustomScalarType());
        secondFields[0] = new CompiledField.Builder(commonFieldName, secondCommonFieldType).build();
        CompiledNotNullType secondRequiredFieldType = new CompiledNotNullType(schemaScalar);
        secondFields[1] = new CompiledField.Builder(requiredFieldName, secondRequiredFieldType).build();
        InterfaceType secondInterfaceFieldType = interfaceHolder.getInterfaceType();
        secondFields[2] = new CompiledField.Builder(interfaceFieldName, secondInterfaceFieldType)
                .selections(secondInnerSelections).build();
        List secondFieldList = CollectionsKt.listOf(secondFields);

        // Four root slots: the common field, the fragment wrapping typeSelectionList, and the two
        // fragments carrying the interface field lists.
        CompiledSelection[] bellaRa = new CompiledSelection[4];
        CompiledNotNullType rootCommonFieldType = new CompiledNotNullType(stringType.getCustomScalarType());
        bellaRa[0] = new CompiledField.Builder(commonFieldName, rootCommonFieldType).build();
        List typeConditions = CollectionsKt.listOf(fragmentCondition);
        bellaRa[1] = new CompiledFragment.Builder(fragmentCondition, typeConditions)
                .selections(typeSelectionList).build();
        // Each condition here is the only possible type of its fragment, so that fragment's fields
        // apply only when the response type matches it.
        String secondCondition = UnityPlayerActivity.adjustValue("20373D3102001E0000201F192701140901371C020213");
        List secondConditions = CollectionsKt.listOf(secondCondition);
        bellaRa[2] = new CompiledFragment.Builder(secondCondition, secondConditions)
                .selections(firstFieldList).build();
        String thirdCondition = UnityPlayerActivity.adjustValue("20373D3102001E0000221F020A1B112217000102");
        List thirdConditions = CollectionsKt.listOf(thirdCondition);
        bellaRa[3] = new CompiledFragment.Builder(thirdCondition, thirdConditions)
                .selections(secondFieldList).build();
        List rootSelectionList = CollectionsKt.listOf(bellaRa);

        UnionType rootFieldType = UnionSchemaTypeA.type;
        String rootFieldName = UnityPlayerActivity.adjustValue("00171D3102001E0000");
        CompiledField.Builder builder = new CompiledField.Builder(rootFieldName, rootFieldType);
        // The variable name and the argument name come from different adjustValue inputs, unlike
        // the sibling classes where one input serves both; the argument input matches the one
        // NestedFragmentSelections2 uses.
        String variableName = UnityPlayerActivity.adjustValue("061103050204");
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = UnityPlayerActivity.adjustValue("071E1D141A");
        selections = FieldArgumentHelper.buildFieldWithArgument(
                new CompiledArgument(argumentName, variable, false),
                builder,
                rootSelectionList
        );
    }
}
