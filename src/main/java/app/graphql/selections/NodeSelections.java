package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarBoolean;
import app.graphql.types.CustomScalarDef01;
import app.graphql.types.StringScalarType;

public abstract class NodeSelections {
    public static final List<CompiledSelection> selections;

    static {
        CompiledField[] unplayableFields = new CompiledField[2];
        CompiledNotNullType firstType = new CompiledNotNullType(CustomScalarDef01.type);
        String firstFieldName = UnityPlayerActivity.adjustValue("1B1E010E0D0A0201331A");
        unplayableFields[0] = new CompiledField.Builder(firstFieldName, firstType).build();
        CustomScalarType secondType = CustomScalarDef01.type;
        String secondFieldName = UnityPlayerActivity.adjustValue("03111F0A0B053500130A3119");
        unplayableFields[1] = new CompiledField.Builder(secondFieldName, secondType).build();
        List unplayableFieldList = CollectionsKt.listOf(unplayableFields);
        CompiledNotNullType flagType = new CompiledNotNullType(CustomScalarBoolean.type);
        String flagFieldName = UnityPlayerActivity.adjustValue("070325080A05020B");
        List flagFieldList = CollectionsKt.listOf(new CompiledField.Builder(flagFieldName, flagType).build());
        CompiledSelection[] nodeSelections = new CompiledSelection[3];
        CompiledNotNullType leadingFieldType = new CompiledNotNullType(StringScalarType.customScalarType);
        String leadingFieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        nodeSelections[0] = new CompiledField.Builder(leadingFieldName, leadingFieldType).build();
        String unplayableFragmentType = UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E320B1E011306040A");
        List unplayablePossibleTypes = CollectionsKt.listOf(unplayableFragmentType);
        nodeSelections[1] = new CompiledFragment.Builder(unplayableFragmentType, unplayablePossibleTypes).selections(unplayableFieldList).build();
        String flagFragmentType = UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E2B0A11051509");
        List flagPossibleTypes = CollectionsKt.listOf(flagFragmentType);
        nodeSelections[2] = new CompiledFragment.Builder(flagFragmentType, flagPossibleTypes).selections(flagFieldList).build();
        selections = CollectionsKt.listOf(nodeSelections);
    }
}
