/*
 * Declares one selection: a list field whose elements each read a single non-null enum value typed
 * by EnumOptionG.
 */
package app.graphql.selections;

import app.graphql.types.EnumOptionG;
import app.graphql.types.ObjectTypeSimpleR;
import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;


public abstract class ItemListSelections {

    /**
     * Built once in the static block through SelectionListHelper.withSelections and never
     * reassigned.
     */
    public static final List<CompiledSelection> itemSelections;

    static {
        // The type wrappers read from the outside in.
        // CompiledNotNullType(CompiledListType(CompiledNotNullType(ObjectTypeSimpleR))) is the
        // GraphQL shape [R!]!, so neither the list nor any element may be null, though an empty
        // list is still valid.
        itemSelections = SelectionListHelper.withSelections(
                new CompiledField.Builder(
                        UnityPlayerActivity.adjustValue("1D1F0E080F0D22131B0A1503020B"),
                        new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ObjectTypeSimpleR.objectType)))
                ),
                CollectionsKt.listOf(
                        new CompiledField.Builder(
                                UnityPlayerActivity.adjustValue("1A091D04"),
                                new CompiledNotNullType(EnumOptionG.Companion.getType())
                        ).build()
                )
        );
    }

}
