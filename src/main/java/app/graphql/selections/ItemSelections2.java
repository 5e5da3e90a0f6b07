package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.IntScalarType;
import app.graphql.types.StringScalarType;
import app.graphql.types.CustomScalarHolderTwo;

public abstract class ItemSelections2 {
    public static final List<CompiledSelection> selections;

    static {
        CompiledField[] contractFields = new CompiledField[2];
        CompiledNotNullType firstType = new CompiledNotNullType(CustomScalarSchemaTypeI2.type);
        String firstFieldName = UnityPlayerActivity.adjustValue("1D040C152A04010C1C0704040E002F060817");
        contractFields[0] = new CompiledField.Builder(firstFieldName, firstType).build();
        CompiledNotNullType secondType = new CompiledNotNullType(IntScalarType.customScalarType);
        String secondFieldName = UnityPlayerActivity.adjustValue("0F170A130B060611170A2319001A370609070B311E280015");
        contractFields[1] = new CompiledField.Builder(secondFieldName, secondType).build();
        List contractFieldList = CollectionsKt.listOf(contractFields);
        CustomScalarHolderTwo stringScalar = StringScalarType.companion;
        CompiledNotNullType secondFragmentFieldType = new CompiledNotNullType(stringScalar.getCustomScalarType());
        String leadingFieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        List secondFragmentFields = CollectionsKt.listOf(new CompiledField.Builder(leadingFieldName, secondFragmentFieldType).build());
        CompiledNotNullType thirdFragmentFieldType = new CompiledNotNullType(stringScalar.getCustomScalarType());
        List thirdFragmentFields = CollectionsKt.listOf(new CompiledField.Builder(leadingFieldName, thirdFragmentFieldType).build());
        CompiledSelection[] itemSelections = new CompiledSelection[4];
        CompiledNotNullType leadingFieldType = new CompiledNotNullType(stringScalar.getCustomScalarType());
        itemSelections[0] = new CompiledField.Builder(leadingFieldName, leadingFieldType).build();
        String firstFragmentType = UnityPlayerActivity.adjustValue("20373D321A00133A211A1119370F0D1200211B130E041D12");
        List firstPossibleTypes = CollectionsKt.listOf(firstFragmentType);
        itemSelections[1] = new CompiledFragment.Builder(firstFragmentType, firstPossibleTypes).selections(contractFieldList).build();
        String secondFragmentType = UnityPlayerActivity.adjustValue("20373D321A00133A27001B030E190F3411131A340807070F0E111B011E28131C0E15");
        List secondPossibleTypes = CollectionsKt.listOf(secondFragmentType);
        itemSelections[2] = new CompiledFragment.Builder(secondFragmentType, secondPossibleTypes).selections(secondFragmentFields).build();
        String thirdFragmentType = UnityPlayerActivity.adjustValue("20373D321A00133A211A1119370F0D12003C01042B0E1B0F0320001C1F1F");
        List thirdPossibleTypes = CollectionsKt.listOf(thirdFragmentType);
        itemSelections[3] = new CompiledFragment.Builder(thirdFragmentType, thirdPossibleTypes).selections(thirdFragmentFields).build();
        selections = CollectionsKt.listOf(itemSelections);
    }
}
