/*
 * Builds a selection list of one non-null string leaf followed by four fragments. Each fragment
 * takes its selections from another class's static list, so loading this class also initializes
 * ActionEntitySelections, ContentTypeSelections2, ContentTypeSelections and ListItemSelections.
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

import app.graphql.types.StringScalarType;

public abstract class ArtworkFragmentSet {
    public static final List<CompiledSelection> fields;

    static {
        // Each CompiledFragment receives the same name twice: once as its type condition, and once
        // as the only entry in its possible-types list. The string leaf comes first, and the four
        // fragments keep this order in the published list.
        fields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A2017153B0D1F032400150E110B3A0208001A0C020B06"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3E19030E1A2017153B0D1F032400150E110B3A0208001A0C020B06"))).selections(ActionEntitySelections.selections).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A23081D21061F192400150E110B3A0208001A0C020B06"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3E19030E1A23081D21061F192400150E110B3A0208001A0C020B06"))).selections(ContentTypeSelections2.selections).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F052C0E1F161A0104280F1A08131C261C150C1503040911"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F052C0E1F161A0104280F1A08131C261C150C1503040911"))).selections(ContentTypeSelections.contentTypeSelections).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A310B040B291100042C080B091001111F052B0F130C0617241F040F150A001C1A"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3E19030E1A310B040B291100042C080B091001111F052B0F130C0617241F040F150A001C1A"))).selections(ListItemSelections.selections).build()});
    }
}
