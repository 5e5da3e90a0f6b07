/*
 * Defines the selection for a field that takes no arguments and returns a non-null list of
 * non-null objects. Each element yields one non-null String field and one inline fragment whose
 * fields are the shared ContentSelections.selections list. SelectionListHelper.withSelections
 * receives the unbuilt field builder together with that list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.ContentSelections;
import app.graphql.selections.SelectionListHelper;
import app.graphql.types.ObjectTypeSimpleA;
import app.graphql.types.StringScalarType;

public abstract class ListFieldSelections {
    public static final List<CompiledSelection> fields;

    static {
        // Reading ContentSelections.selections here starts that class's static initialization
        // first, and that must finish before this list can be built.
        fields = SelectionListHelper.withSelections(new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D200D090E00040B1D080F1A12"), new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ObjectTypeSimpleA.objectType)))), CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A"))).selections(ContentSelections.selections).build()}));
    }
}
