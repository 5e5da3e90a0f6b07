/*
 * Declares one non-null custom-scalar field as a static Apollo compiled selection list.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarSchemaTypeI2;

public abstract class SimpleFieldSelections {
    /**
     * A single-element list built through adjustValue when the class initialises. The field has no
     * arguments or sub-selections.
     */
    public static final List<CompiledSelection> SELECTIONS = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C151C140B12132C16"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build());
}
