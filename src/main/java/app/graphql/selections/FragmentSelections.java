package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringScalarType;

public abstract class FragmentSelections {
    public static final List<CompiledSelection> selections;

    static {
        CompiledSelection[] fragmentSelections = new CompiledSelection[2];
        CompiledNotNullType leadingFieldType = new CompiledNotNullType(StringScalarType.customScalarType);
        String leadingFieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        fragmentSelections[0] = new CompiledField.Builder(leadingFieldName, leadingFieldType).build();
        String fragmentType = UnityPlayerActivity.adjustValue("3E19030E1A29061219071E1E231B15130A1C");
        List possibleTypes = CollectionsKt.listOf(fragmentType);
        fragmentSelections[1] = new CompiledFragment.Builder(fragmentType, possibleTypes).selections(ActionSelections.SELECTIONS).build();
        selections = CollectionsKt.listOf(fragmentSelections);
    }
}
