/*
 * Builds the selection list that ArtworkDetailQuery nests inside one of its fragments: five fields
 * plus one fragment whose selections come from ContainerSelections.containerSelections. The only
 * nested object field is a list of ObjectSchemaTypeI1 values, and it selects a single nullable
 * string that is defined first as a local.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ObjectSchemaTypeI1;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.IntScalarType;
import app.graphql.types.StringScalarType;

/**
 * Nothing is instantiated; the static list is the whole public surface.
 */
public abstract class ArtworkNodeFragment {
    /**
     * The order is a non-null string, a non-null int, a non-null custom-scalar field, a nullable
     * string, the nullable list field, and the fragment last.
     */
    public static final List<CompiledSelection> fields;

    static {
        // Must be built before fields, because the list field takes it as its sub-selection.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0A191E1102001E2B130315"), StringScalarType.customScalarType).build());
        // Cut: its second Game fragment, ImageSetSelections, stands nowhere and nothing reads it (GameAdapter reads the rest).
        fields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("091100042705"), new CompiledNotNullType(IntScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1B1E0407070403201C1A1919182705"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A19190D0B"), StringScalarType.customScalarType).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A110A12"), new CompiledListType(ObjectSchemaTypeI1.type)).selections(listOf).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("29110004"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("29110004"))).selections(ContainerSelections.containerSelections).build()});
    }
}
