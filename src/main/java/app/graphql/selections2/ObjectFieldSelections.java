/*
 * Builds the selection for one nullable field of ObjectTypeWithOneInterface2, queried with one
 * argument whose value comes from an operation variable with a different encoded name than the
 * argument. Its sub-selection is a non-null String field and one single-type inline fragment that
 * reuses GallerySelections.selections. FieldArgumentHelper.buildFieldWithArgument joins the
 * argument, the builder and the list into fields.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.GallerySelections;
import app.graphql.types.StringScalarType;
import app.graphql.types.ObjectTypeWithOneInterface2;

public abstract class ObjectFieldSelections {
    public static final List<CompiledSelection> fields;

    static {
        // The field type is not wrapped in CompiledNotNullType, so a null result is valid and
        // leaves the fragment's fields unread.
        fields = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(UnityPlayerActivity.adjustValue("0714"), new CompiledVariable(UnityPlayerActivity.adjustValue("1D150E15070E09201609152405")), false), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E19030E1A32020606071F03240A0602270B2714"), ObjectTypeWithOneInterface2.type), CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A32020606071F03240A0602"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3E19030E1A32020606071F03240A0602"))).selections(GallerySelections.selections).build()}));
    }
}
