/*
 * Builds the selection list for a nullable ObjectTypeDef21 field whose sub-selection is a typename
 * field plus a fragment for one type that reuses SeasonListSelections.selections. It has the same
 * shape as the first fragment's content in NestedFragmentSelections, except that here the outer
 * field is not wrapped in CompiledNotNullType.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.SeasonListSelections;
import app.graphql.selections.SelectionListHelper;
import app.graphql.types.ObjectTypeDef21;
import app.graphql.types.StringScalarType;

public abstract class ObjectFragmentSelections {
    public static final List<CompiledSelection> selections;

    // Selection set built from the innermost level outward.
    static {
        CompiledSelection[] objectSelections = new CompiledSelection[2];
        objectSelections[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build();
        String fragmentType = UnityPlayerActivity.adjustValue("2F130E0E1B0F13");
        // Reading SeasonListSelections.selections makes that class initialize first, so its list
        // is complete before it is embedded here.
        objectSelections[1] = new CompiledFragment.Builder(fragmentType, CollectionsKt.listOf(fragmentType)).selections(SeasonListSelections.selections).build();
        List<CompiledSelection> objectSelectionList = CollectionsKt.listOf(objectSelections);

        // SelectionListHelper.withSelections receives the still-unbuilt field builder and the
        // finished sub-list, and its return value becomes the public list.
        selections = SelectionListHelper.withSelections(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F130E0E1B0F13"), ObjectTypeDef21.type), objectSelectionList);
    }
}
