/*
 * Describes a nullable field of TwoMemberUnionTypeB with no arguments. Its sub-selection starts
 * with a typename field, followed by one fragment per type. Each fragment selects the typename
 * field again plus one non-null string field of its own. The two fragment field lists are built
 * first and wrapped into the fragments. The resulting three-entry list then goes, with the field
 * builder, to SelectionListHelper.withSelections to produce the final list.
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

import app.graphql.selections.SelectionListHelper;
import app.graphql.types.StringScalarType;
import app.graphql.types.TwoMemberUnionTypeB;

public abstract class ObjectUnionSelections {
    public static final List<CompiledSelection> selections;

    // Selection set built from the innermost level outward.
    static {
        String typename = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");

        // Each fragment gets its own array and list. The typename field is built as a new object
        // for every list rather than shared, though each copy uses the same name string.
        CompiledField[] firstFragmentFields = new CompiledField[2];
        firstFragmentFields[0] = new CompiledField.Builder(typename, new CompiledNotNullType(StringScalarType.customScalarType)).build();
        firstFragmentFields[1] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("03151E120F0602"), new CompiledNotNullType(StringScalarType.customScalarType)).build();
        List<CompiledField> firstFragmentSelections = CollectionsKt.listOf(firstFragmentFields);

        CompiledField[] secondFragmentFields = new CompiledField[2];
        secondFragmentFields[0] = new CompiledField.Builder(typename, new CompiledNotNullType(StringScalarType.customScalarType)).build();
        // This string field is built from a different name than the one in the first fragment, so
        // the two types each contribute a different non-null field.
        secondFragmentFields[1] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C150C12010F"), new CompiledNotNullType(StringScalarType.customScalarType)).build();
        List<CompiledField> secondFragmentSelections = CollectionsKt.listOf(secondFragmentFields);

        CompiledSelection[] unionSelections = new CompiledSelection[3];
        unionSelections[0] = new CompiledField.Builder(typename, new CompiledNotNullType(StringScalarType.customScalarType)).build();
        // The type condition is also the fragment's only possible type, so the fragment applies to
        // exactly one type name.
        String firstFragmentType = UnityPlayerActivity.adjustValue("20373D2D01060810063D050E020B1214");
        unionSelections[1] = new CompiledFragment.Builder(firstFragmentType, CollectionsKt.listOf(firstFragmentType)).selections(firstFragmentSelections).build();
        String secondFragmentType = UnityPlayerActivity.adjustValue("20373D2D01060810062811040D1B1302");
        unionSelections[2] = new CompiledFragment.Builder(secondFragmentType, CollectionsKt.listOf(secondFragmentType)).selections(secondFragmentSelections).build();
        List<CompiledSelection> unionSelectionList = CollectionsKt.listOf(unionSelections);

        // The outer union field has no CompiledNotNullType wrapper, so the whole union value is
        // declared nullable.
        selections = SelectionListHelper.withSelections(new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D2D0106081006"), TwoMemberUnionTypeB.Companion.getType()), unionSelectionList);
    }
}
