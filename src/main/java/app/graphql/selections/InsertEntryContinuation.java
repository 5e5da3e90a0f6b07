/*
 * Declares the selections for an object with five fields: two InterfaceTypeTertiary fields, a
 * nullable string, and two InterfaceTypeSchema03 fields that each wrap a further
 * InterfaceTypeTertiary field. Every InterfaceTypeTertiary value is read the same way, through a
 * required string field plus a fragment over nine possible types whose fields come from
 * ScalarFieldSelections.SELECTIONS. That shape is built as four separate, equal lists, one for
 * each place it is used, before the outer lists that take them. The last field gets its nested
 * field through SelectionListHelper.withSelections instead of an explicit field list.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.InterfaceTypeTertiary;
import app.graphql.types.InterfaceTypeSchema03;
import app.graphql.types.StringScalarType;

// Compiled GraphQL selection set.
public abstract class InsertEntryContinuation {

    /**
     * Assigned once at class load; holds the five root fields in the order given in the static
     * block.
     */
    public static final List<CompiledSelection> fields;

    static {
        // The fragment's possible-types list names nine concrete types, mixing adjustValue results
        // with plain literals; only the string field in this list is selected without a type
        // condition.
        List listListOf = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("221F0E0002081D00163D041F080006"), CollectionsKt.listOf(new String[]{UnityPlayerActivity.adjustValue("2D3C2E322204000411173D08121D00000C1C0933021117"), "DlocNGPString", UnityPlayerActivity.adjustValue("2A1C02023D15150C1C09"), "GrowthLocalizedString", UnityPlayerActivity.adjustValue("221F0E0002081D0016221F0E000204341100071E0A"), "NGPLocalizedString", UnityPlayerActivity.adjustValue("2112080D0719341100071E0A"), "OctoberSkyCountryName", UnityPlayerActivity.adjustValue("3E0501120B2D08061302231913070F00")})).selections(ScalarFieldSelections.SELECTIONS).build()});
        // Identical to the list above, built again for the second InterfaceTypeTertiary root field
        // instead of being shared.
        List listListOf2 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("221F0E0002081D00163D041F080006"), CollectionsKt.listOf(new String[]{UnityPlayerActivity.adjustValue("2D3C2E322204000411173D08121D00000C1C0933021117"), "DlocNGPString", UnityPlayerActivity.adjustValue("2A1C02023D15150C1C09"), "GrowthLocalizedString", UnityPlayerActivity.adjustValue("221F0E0002081D0016221F0E000204341100071E0A"), "NGPLocalizedString", UnityPlayerActivity.adjustValue("2112080D0719341100071E0A"), "OctoberSkyCountryName", UnityPlayerActivity.adjustValue("3E0501120B2D08061302231913070F00")})).selections(ScalarFieldSelections.SELECTIONS).build()});
        // A third copy, used only inside the wrapper field built next.
        List listListOf3 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("221F0E0002081D00163D041F080006"), CollectionsKt.listOf(new String[]{UnityPlayerActivity.adjustValue("2D3C2E322204000411173D08121D00000C1C0933021117"), "DlocNGPString", UnityPlayerActivity.adjustValue("2A1C02023D15150C1C09"), "GrowthLocalizedString", UnityPlayerActivity.adjustValue("221F0E0002081D0016221F0E000204341100071E0A"), "NGPLocalizedString", UnityPlayerActivity.adjustValue("2112080D0719341100071E0A"), "OctoberSkyCountryName", UnityPlayerActivity.adjustValue("3E0501120B2D08061302231913070F00")})).selections(ScalarFieldSelections.SELECTIONS).build()});
        // A single nested InterfaceTypeTertiary field that gives the fourth root field its
        // children.
        List listListOf4 = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("02110F0402"), InterfaceTypeTertiary.interfaceType).selections(listListOf3).build());
        // Fourth copy, handed to the helper together with a builder whose field name and type
        // match the wrapper above.
        List listListOf5 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("221F0E0002081D00163D041F080006"), CollectionsKt.listOf(new String[]{UnityPlayerActivity.adjustValue("2D3C2E322204000411173D08121D00000C1C0933021117"), "DlocNGPString", UnityPlayerActivity.adjustValue("2A1C02023D15150C1C09"), "GrowthLocalizedString", UnityPlayerActivity.adjustValue("221F0E0002081D0016221F0E000204341100071E0A"), "NGPLocalizedString", UnityPlayerActivity.adjustValue("2112080D0719341100071E0A"), "OctoberSkyCountryName", UnityPlayerActivity.adjustValue("3E0501120B2D08061302231913070F00")})).selections(ScalarFieldSelections.SELECTIONS).build()});
        // The third field is a nullable plain string with no selections; the fourth and fifth
        // share the type InterfaceTypeSchema03 and end up with the same kind of nested field,
        // built by two different routes.
        fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A19190D0B"), InterfaceTypeTertiary.interfaceType).selections(listListOf).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("03151E120F0602"), InterfaceTypeTertiary.interfaceType).selections(listListOf2).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0B021F0E1C22080117"), StringScalarType.customScalarType).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0A191E0C07121424111A19020F"), InterfaceTypeSchema03.schemaType).selections(listListOf4).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D150E0E000506170B2F131908010F"), InterfaceTypeSchema03.schemaType).selections(SelectionListHelper.withSelections(new CompiledField.Builder(UnityPlayerActivity.adjustValue("02110F0402"), InterfaceTypeTertiary.interfaceType), listListOf5)).build()});
    }
}
