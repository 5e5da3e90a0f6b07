/*
 * Selects one nullable object field whose three arguments are bound to operation variables. Its
 * sub-selection narrows through a single-type fragment to LinkData.SELECTIONS, so this class wraps
 * that list under an argument-bearing field.
 */
package app.graphql.selections;

import app.graphql.types.ObjectSchemaTypeM;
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

import app.graphql.types.StringScalarType;

public abstract class VariableFieldSelections {
    /**
     * Each argument takes its value from an operation variable named through adjustValue rather
     * than a literal, resolved when the query runs. The third argument's name and its variable
     * come from the same adjustValue argument. All three pass false as the last CompiledArgument
     * parameter. The fragment's only possible type equals its condition, and reading
     * LinkData.SELECTIONS initialises LinkData first.
     */
    public static final List<CompiledSelection> SELECTIONS = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0B1E19081A080216"), ObjectSchemaTypeM.type).arguments(CollectionsKt.listOf(new CompiledArgument[]{
            new CompiledArgument(UnityPlayerActivity.adjustValue("0F1619041C"), new CompiledVariable(UnityPlayerActivity.adjustValue("0B1E19081A182410001D1F1F")), false),
            new CompiledArgument(UnityPlayerActivity.adjustValue("08191F121A"), new CompiledVariable(UnityPlayerActivity.adjustValue("0D1F0112")), false),
            new CompiledArgument(UnityPlayerActivity.adjustValue("1D150E15070E0933171C03040E00"), new CompiledVariable(UnityPlayerActivity.adjustValue("1D150E15070E0933171C03040E00")), false)})).selections(CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(),
            new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A2409111B1A092E0E000F020606071F03"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3E19030E1A2409111B1A092E0E000F020606071F03"))).selections(LinkData.SELECTIONS).build()})).build());
}
