/*
 * Builds the selections for one root field whose non-null type is the union UnionSchemaTypeH and
 * stores them in clearPlayerSelections during class initialisation. Under the root sit one
 * non-null String field and two inline fragments, each holding a single field. A response
 * therefore carries the common field for every union member, and each extra field only for the
 * member its fragment names.
 */
package bellara;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.SelectionListHelper;
import app.graphql.types.UnionSchemaTypeH;
import app.graphql.types.StringScalarType;

public abstract class ClearPlayerLambda {
    public static final List clearPlayerSelections;

    static {
        String adjusted = UnityPlayerActivity.adjustValue("0D1F0904");
        List listOf = CollectionsKt.listOf(new CompiledField.Builder(adjusted, new CompiledNotNullType(StringScalarType.INSTANCE.getCustomScalarType())).build());
        String adjusted2 = UnityPlayerActivity.adjustValue("0A151E021C0817111B011E");
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder(adjusted2, StringScalarType.INSTANCE.getCustomScalarType()).build());
        CompiledSelection[] selections = new CompiledSelection[3];
        String adjusted3 = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        selections[0] = new CompiledField.Builder(adjusted3, new CompiledNotNullType(StringScalarType.INSTANCE.getCustomScalarType())).build();
        String adjusted5 = UnityPlayerActivity.adjustValue("20373D370B0F03351E0F0908132F14130D1D1C1917001A08080B31011408321B020400011D");
        List listOf3 = CollectionsKt.listOf(adjusted5);
        // The fragment's type condition and its one-element possible-types list come from the same
        // adjusted string, so it applies to exactly one union member. This one carries the
        // non-null field from listOf.
        selections[1] = new CompiledFragment.Builder(adjusted5, listOf3).selections(listOf).build();
        String adjusted7 = UnityPlayerActivity.adjustValue("20373D370B0F03351E0F0908132F14130D1D1C1917001A08080B31011408241C130817");
        List listOf5 = CollectionsKt.listOf(adjusted7);
        // The second fragment's field, taken from listOf2, is nullable.
        selections[2] = new CompiledFragment.Builder(adjusted7, listOf5).selections(listOf2).build();
        String adjusted8 = UnityPlayerActivity.adjustValue("00171D370B0F03351E0F0908132F14130D1D1C1917001A08080B31011408");
        clearPlayerSelections = SelectionListHelper.withSelections(new CompiledField.Builder(adjusted8, new CompiledNotNullType(UnionSchemaTypeH.type)), CollectionsKt.listOf(selections));
    }
}
