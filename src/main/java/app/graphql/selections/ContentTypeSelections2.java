package app.graphql.selections;

import app.graphql.types.ObjectTypeSchema34;
import app.graphql.types.InterfaceTypeDef02;
import app.graphql.types.IconObjectType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringScalarType;
import app.graphql.types.CustomScalarHolderTwo;

public abstract class ContentTypeSelections2 {
    public static final List<CompiledSelection> selections;

    static {
        CompiledSelection[] contentSelections = new CompiledSelection[2];
        CustomScalarHolderTwo stringScalar = StringScalarType.companion;
        CompiledNotNullType leadingFieldType = new CompiledNotNullType(stringScalar.getCustomScalarType());
        String leadingFieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        contentSelections[0] = new CompiledField.Builder(leadingFieldName, leadingFieldType).build();
        List contentPossibleTypes = CollectionsKt.listOf(new String[]{UnityPlayerActivity.adjustValue("2D180C130F02130000"), "Episode",
                UnityPlayerActivity.adjustValue("29110004"), "GenericContainer",
                UnityPlayerActivity.adjustValue("291503130B"), "Movie", UnityPlayerActivity.adjustValue("3E151F12010F"),
                "Season", UnityPlayerActivity.adjustValue("3D180216"), "Supplemental"});
        String contentFragmentType = UnityPlayerActivity.adjustValue("3B1E0407070403201C1A191918");
        contentSelections[1] = new CompiledFragment.Builder(contentFragmentType, contentPossibleTypes).selections(VideoTypeSelections.selections).build();
        List contentSelectionList = CollectionsKt.listOf(contentSelections);
        CompiledSelection[] aliasedSelections = new CompiledSelection[2];
        CompiledNotNullType aliasedLeadingFieldType = new CompiledNotNullType(stringScalar.getCustomScalarType());
        aliasedSelections[0] = new CompiledField.Builder(leadingFieldName, aliasedLeadingFieldType).build();
        String aliasedFragmentType = UnityPlayerActivity.adjustValue("271D0C060B");
        List aliasedPossibleTypes = CollectionsKt.listOf(aliasedFragmentType);
        aliasedSelections[1] = new CompiledFragment.Builder(aliasedFragmentType, aliasedPossibleTypes).selections(IdentitySelections.selections).build();
        List aliasedSelectionList = CollectionsKt.listOf(aliasedSelections);
        ObjectType aliasedFieldType = IconObjectType.Companion.getType();
        String aliasedFieldName = UnityPlayerActivity.adjustValue("0F02191601130C");
        CompiledField.Builder builder = new CompiledField.Builder(aliasedFieldName, aliasedFieldType)
                .alias(UnityPlayerActivity.adjustValue("18151F1507020609331C041A0E1C0A"));
        String variableName = UnityPlayerActivity.adjustValue("071D0C060B3106171303032B0E1C23081D131C04");
        CompiledVariable variable = new CompiledVariable(variableName);
        String argumentName = UnityPlayerActivity.adjustValue("1E111F000312");
        List containerSelectionList = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(argumentName, variable, false), builder, aliasedSelectionList);
        CompiledField[] fields = new CompiledField[2];
        InterfaceType contentType = InterfaceTypeDef02.type;
        String contentFieldName = UnityPlayerActivity.adjustValue("1B1E0407070403201C1A191918");
        fields[0] = new CompiledField.Builder(contentFieldName, contentType).selections(contentSelectionList).build();
        ObjectType containerType = ObjectTypeSchema34.schemaType;
        String containerFieldName = UnityPlayerActivity.adjustValue("0D1F03150B1913101302311F15190E150E");
        fields[1] = new CompiledField.Builder(containerFieldName, containerType).selections(containerSelectionList).build();
        selections = CollectionsKt.listOf(fields);
    }
}
