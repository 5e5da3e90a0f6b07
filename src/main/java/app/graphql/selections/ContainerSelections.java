/*
 * Holds one fixed selection tree for a GraphQL response. It is built once when the class is first
 * initialized and is only read after that. The outer field, typed OneInterfaceObjectTypeJ, is
 * passed with its child list to SelectionListHelper.withSelections, and that call's return value
 * is what containerSelections holds. Every field name here comes from
 * UnityPlayerActivity.adjustValue applied to a literal, so the names are computed when the class
 * loads.
 */
package app.graphql.selections;

import app.graphql.types.ObjectTypeHolderK4;
import app.graphql.types.OneInterfaceObjectTypeJ;
import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IntScalarType;
import app.graphql.types.StringScalarType;

/**
 * Abstract and without instance members, so it is never instantiated; it only carries the static
 * list.
 */
public abstract class ContainerSelections {

    /**
     * Assigned once in the static block and final, so every caller sees the same list once class
     * initialization finishes.
     */
    public static final List<CompiledSelection> containerSelections;

    static {
        // Eight children are scalars, each typed String or Int. The one list child wraps
        // ObjectTypeHolderK4 in CompiledListType and has its own two selections, one Int and one
        // String, so each array element is read with those two values. No child is wrapped in
        // CompiledNotNullType, so each of them may come back null. The outer field is handed over
        // as a builder rather than a built field.
        containerSelections = SelectionListHelper.withSelections(
                new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D1F03150B0F13241618191E0E1C18"), OneInterfaceObjectTypeJ.type),
                CollectionsKt.listOf(
                        new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D151F1507070E06131A19020F38000B1017"), StringScalarType.customScalarType).build(),
                        new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D151F1507070E06131A19020F3C00130C1C093909"), IntScalarType.customScalarType).build(),
                        new CompiledField.Builder(UnityPlayerActivity.adjustValue("0C1F0C130A2803"), IntScalarType.customScalarType).build(),
                        new CompiledField.Builder(UnityPlayerActivity.adjustValue("0C1F0C130A2F060817"), StringScalarType.customScalarType).build(),
                        new CompiledField.Builder(UnityPlayerActivity.adjustValue("0741550F3C00130C1C09"), StringScalarType.customScalarType).build(),
                        new CompiledField.Builder(UnityPlayerActivity.adjustValue("031119141C08131C3E0B06080D"), IntScalarType.customScalarType).build(),
                        new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C150C12010F14"), new CompiledListType(ObjectTypeHolderK4.objectType)).selections(
                                CollectionsKt.listOf(
                                        new CompiledField.Builder(UnityPlayerActivity.adjustValue("0713020F2705"), IntScalarType.customScalarType).build(),
                                        new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A151515"), StringScalarType.customScalarType).build()
                                )
                        ).build(),
                        new CompiledField.Builder(UnityPlayerActivity.adjustValue("031119141C08131C360B030E130711130C1D00"), StringScalarType.customScalarType).build(),
                        new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D1802131A250216111C191D15070E09"), StringScalarType.customScalarType).build()
                )
        );
    }

}
