/*
 * Declares a fixed pair of string scalar fields as static Apollo compiled selections.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringScalarType;

public abstract class ScalarFieldSelections {
    /**
     * The first field is non-null and the second nullable, so a response may omit the second
     * field's value but not the first's.
     */
    public static final List<CompiledSelection> SELECTIONS = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(),
            new CompiledField.Builder(UnityPlayerActivity.adjustValue("181101140B"), StringScalarType.customScalarType).build()});
}
