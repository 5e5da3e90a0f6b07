/*
 * Builds the selection for one nullable field of UnionTypeWithTenMembers, queried with a single
 * argument bound to an operation variable that has the same encoded name as the argument. Its
 * sub-selection is a non-null String field and one single-type inline fragment that reuses
 * PageSelections.selections. FieldArgumentHelper.buildFieldWithArgument combines the argument, the
 * builder and the list into fields.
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
import app.graphql.selections.PageSelections;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionTypeWithTenMembers;

public abstract class UnionSelections {
    public static final List<CompiledSelection> fields;

    static {
        // Only one fragment is given, so when the result has any other type, only the leading
        // String field is read from it.
        fields = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(UnityPlayerActivity.adjustValue("1D150E15070E0926071C030213"), new CompiledVariable(UnityPlayerActivity.adjustValue("1D150E15070E0926071C030213")), false), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E19030E1A32020606071F032317221217010102"), UnionTypeWithTenMembers.unionType), CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A2206171D1B03080D3D0404111B011E"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3E19030E1A2206171D1B03080D3D0404111B011E"))).selections(PageSelections.selections).build()}));
    }
}
