/*
 * Builds, during class initialization, the compiled selection tree for one argument-taking root
 * field of the union UnionOfFourObjects and publishes it in selections. It follows the same
 * three-level, bottom-up layout as FragmentFieldSelections, but its member fragment holds three
 * fields. These are a non-null CustomScalarSchemaTypeI2 field, a nullable Int scalar field, and an
 * object field of ObjectNoSupertypesThirteen. The object field's own selections are a common field
 * plus a fragment reusing FooterSelections.selections. FieldArgumentHelper.buildFieldWithArgument
 * joins the root builder, the variable-bound argument and the root-level list.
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
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.types.UnionOfFourObjects;
import app.graphql.types.ObjectNoSupertypesThirteen;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.IntScalarType;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.StringScalarType;
import app.graphql.selections.FooterSelections;

public abstract class ObjectFieldSelections2 {

    public static final List<CompiledSelection> selections;

    static {
        // Innermost level: the selections under the object field, built first so that field's
        // builder can take them.
        CompiledSelection[] objectSelections = new CompiledSelection[2];
        CustomScalarHolderTwo stringType = StringScalarType.Companion;
        CompiledNotNullType commonFieldType = new CompiledNotNullType(stringType.getCustomScalarType());
        String commonFieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        objectSelections[0] = new CompiledField.Builder(commonFieldName, commonFieldType).build();
        // The object field's fragment uses this string as both its type condition and its only
        // possible type.
        String objectCondition = UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E3500111B021F0800063411131A15");
        List objectConditions = CollectionsKt.listOf(objectCondition);
        objectSelections[1] = new CompiledFragment.Builder(objectCondition, objectConditions)
                .selections(FooterSelections.selections).build();
        List objectSelectionList = CollectionsKt.listOf(objectSelections);

        CompiledField[] fields = new CompiledField[3];
        CompiledNotNullType requiredFieldType = new CompiledNotNullType(CustomScalarSchemaTypeI2.type);
        String requiredFieldName = UnityPlayerActivity.adjustValue("00110004");
        fields[0] = new CompiledField.Builder(requiredFieldName, requiredFieldType).build();
        // IntScalarType's scalar is used unwrapped, so this field may be null, unlike the one
        // before it.
        CustomScalarType optionalFieldType = IntScalarType.customScalarType;
        String optionalFieldName = UnityPlayerActivity.adjustValue("1A1F190002310B040B0B02280F1A130E0001");
        fields[1] = new CompiledField.Builder(optionalFieldName, optionalFieldType).build();
        ObjectType objectFieldType = ObjectNoSupertypesThirteen.type;
        String objectFieldName = UnityPlayerActivity.adjustValue("1C150E141C130E0B153D040C150B");
        // The object-typed field is nullable and carries its own sub-selections, which a leaf
        // scalar field does not take.
        fields[2] = new CompiledField.Builder(objectFieldName, objectFieldType)
                .selections(objectSelectionList).build();
        List fieldList = CollectionsKt.listOf(fields);

        CompiledSelection[] bellaRa = new CompiledSelection[2];
        CompiledNotNullType rootCommonFieldType = new CompiledNotNullType(stringType.getCustomScalarType());
        bellaRa[0] = new CompiledField.Builder(commonFieldName, rootCommonFieldType).build();
        // This is the same type-condition input that FragmentFieldSelections uses, so both trees
        // select fields on the same member type and differ in the fields listed.
        String fragmentCondition = UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A");
        List fragmentConditions = CollectionsKt.listOf(fragmentCondition);
        bellaRa[1] = new CompiledFragment.Builder(fragmentCondition, fragmentConditions)
                .selections(fieldList).build();
        List rootSelectionList = CollectionsKt.listOf(bellaRa);

        UnionType rootFieldType = UnionOfFourObjects.type;
        // The root field name differs from the one in FragmentFieldSelections, while the variable
        // and argument names below use the same input as there.
        String rootFieldName = UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04");
        CompiledField.Builder builder = new CompiledField.Builder(rootFieldName, rootFieldType);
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
