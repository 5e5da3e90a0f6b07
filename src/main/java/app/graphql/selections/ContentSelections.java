package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ObjectTypeSchema31;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.StringScalarType;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.UnionTypeHolderH;

public abstract class ContentSelections {
    public static final List<CompiledSelection> selections;

    static {
        CompiledSelection[] detailSelections = new CompiledSelection[2];
        CustomScalarHolderTwo stringScalar = StringScalarType.companion;
        CompiledNotNullType leadingFieldType = new CompiledNotNullType(stringScalar.getCustomScalarType());
        String leadingFieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        detailSelections[0] = new CompiledField.Builder(leadingFieldName, leadingFieldType).build();
        String detailFragmentType = UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E230014071E0415070E09");
        List detailPossibleTypes = CollectionsKt.listOf(detailFragmentType);
        detailSelections[1] = new CompiledFragment.Builder(detailFragmentType, detailPossibleTypes).selections(VideoFieldSelections.selections).build();
        List detailSelectionList = CollectionsKt.listOf(detailSelections);
        CompiledSelection[] statusSelections = new CompiledSelection[2];
        CompiledNotNullType statusLeadingFieldType = new CompiledNotNullType(stringScalar.getCustomScalarType());
        statusSelections[0] = new CompiledField.Builder(leadingFieldName, statusLeadingFieldType).build();
        List statusPossibleTypes = CollectionsKt.listOf(new String[]{UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E320B1E011306040A"),
                "NGPAchievement_Locked"});
        String statusFragmentType = UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E3411131A051E");
        statusSelections[1] = new CompiledFragment.Builder(statusFragmentType, statusPossibleTypes).selections(NodeSelections.selections).build();
        List statusSelectionList = CollectionsKt.listOf(statusSelections);
        CompiledField[] fields = new CompiledField[3];
        CompiledNotNullType firstFieldType = new CompiledNotNullType(CustomScalarSchemaTypeI2.type);
        String firstFieldName = UnityPlayerActivity.adjustValue("00110004");
        fields[0] = new CompiledField.Builder(firstFieldName, firstFieldType).build();
        ObjectType detailType = ObjectTypeSchema31.schemaType;
        String detailFieldName = UnityPlayerActivity.adjustValue("0A150B080008130C1D00");
        fields[1] = new CompiledField.Builder(detailFieldName, detailType).selections(detailSelectionList).build();
        CompiledNotNullType statusType = new CompiledNotNullType(UnionTypeHolderH.unionType);
        String statusFieldName = UnityPlayerActivity.adjustValue("1D040C151B12");
        fields[2] = new CompiledField.Builder(statusFieldName, statusType).selections(statusSelectionList).build();
        selections = CollectionsKt.listOf(fields);
    }
}
