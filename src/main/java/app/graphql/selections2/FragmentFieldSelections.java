/*
 * Builds, during class initialization, the compiled selection tree for one argument-taking root
 * field of the union UnionOfFourObjects and publishes it in selections. The tree has three levels,
 * built bottom-up because each builder needs its child list. The innermost level holds a nested
 * union field's selections: a common field plus a fragment reusing ContainerSelections2.fields.
 * The middle level is one fragment's two fields on the root's member type, and the root level is a
 * common field plus that fragment. FieldArgumentHelper.buildFieldWithArgument joins the root
 * builder, the variable-bound argument and the root-level list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.ContainerSelections2;
import app.graphql.types.UnionOfFourObjects;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionTypeHolderA;

public abstract class FragmentFieldSelections {

    public static final List<CompiledSelection> selections;

    static {
        CompiledSelection[] memberSelections = new CompiledSelection[2];
        CustomScalarHolderTwo stringType = StringScalarType.Companion;
        CompiledNotNullType commonFieldType = new CompiledNotNullType(stringType.getCustomScalarType());
        String commonFieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        memberSelections[0] = new CompiledField.Builder(commonFieldName, commonFieldType).build();
        String memberCondition = UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C09");
        List memberConditions = CollectionsKt.listOf(memberCondition);
        // Reading ContainerSelections2.fields runs that class's static initialization first if it
        // has not yet run, and the contents of this innermost fragment are defined there.
        memberSelections[1] = new CompiledFragment.Builder(memberCondition, memberConditions)
                .selections(ContainerSelections2.fields).build();
        List memberSelectionList = CollectionsKt.listOf(memberSelections);

        CompiledField[] fields = new CompiledField[2];
        // This field is non-null with the CustomScalarSchemaTypeI2 scalar type, while the nested
        // union field beside it is nullable because its type is not wrapped.
        CompiledNotNullType requiredFieldType = new CompiledNotNullType(CustomScalarSchemaTypeI2.type);
        String requiredFieldName = UnityPlayerActivity.adjustValue("00110004");
        fields[0] = new CompiledField.Builder(requiredFieldName, requiredFieldType).build();
        UnionType nestedUnionType = UnionTypeHolderA.Companion.getType();
        String nestedFieldName = UnityPlayerActivity.adjustValue("0D051F130B0F13351E0F0908132B0F13170B");
        fields[1] = new CompiledField.Builder(nestedFieldName, nestedUnionType)
                .selections(memberSelectionList).build();
        List fieldList = CollectionsKt.listOf(fields);

        // Root-level selections: the common non-null string field, selected whatever member the
        // response resolves to, and a fragment carrying fieldList.
        CompiledSelection[] bellaRa = new CompiledSelection[2];
        CompiledNotNullType rootCommonFieldType = new CompiledNotNullType(stringType.getCustomScalarType());
        // Reuses the name string from the innermost level but builds a fresh not-null type and
        // field for this level.
        bellaRa[0] = new CompiledField.Builder(commonFieldName, rootCommonFieldType).build();
        String fragmentCondition = UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A");
        List fragmentConditions = CollectionsKt.listOf(fragmentCondition);
        bellaRa[1] = new CompiledFragment.Builder(fragmentCondition, fragmentConditions)
                .selections(fieldList).build();
        List rootSelectionList = CollectionsKt.listOf(bellaRa);

        UnionType rootFieldType = UnionOfFourObjects.type;
        String rootFieldName = UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A");
        CompiledField.Builder builder = new CompiledField.Builder(rootFieldName, rootFieldType);
        // The variable and argument names come from identical adjustValue inputs, so the argument
        // forwards the query variable of the same name.
        String variableName = UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304");
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304");
        selections = FieldArgumentHelper.buildFieldWithArgument(
                new CompiledArgument(argumentName, variable, false),
                builder,
                rootSelectionList
        );
    }
}
