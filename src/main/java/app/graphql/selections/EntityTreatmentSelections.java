/*
 * Builds the selection for one union-typed field whose members share a single set of artwork
 * fields. A local child list is assembled first: a non-null String field, then one fragment with a
 * long possible-types list whose selections come from ArtworkFragmentSet.fields. That list is then
 * attached to the union field through SelectionListHelper.withSelections. The result is stored
 * once in entityTreatmentSelections, and callers only read it.
 */
package app.graphql.selections;

import app.graphql.types.UnionTypeHolderG;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringScalarType;

/**
 * Never instantiated, because it is abstract and has no instance members; it exists to hold the
 * static list.
 */
public abstract class EntityTreatmentSelections {

    /**
     * Final and assigned only at the end of the static block, so nothing can observe a partly
     * built value through it.
     */
    public static final List<CompiledSelection> entityTreatmentSelections;

    /**
     * Runs once on first use of the class. The two steps must stay in this order because the union
     * field is built from the local list.
     */
    static
    {
        // The fragment's possible-types array alternates an adjustValue result with a plain
        // type-name literal, pair after pair. The fragment is tied to the names listed, so a new
        // member type needs its name added here before the ArtworkFragmentSet fields are selected
        // for it. Reading ArtworkFragmentSet.fields triggers that class's initialization if
        // needed, so the nested list exists first. The outer CompiledSelection array becomes a
        // two-entry list: the plain String field, then the fragment.
        List list = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                new CompiledNotNullType(StringScalarType.customScalarType))).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A342E201C1A191918"), CollectionsKt.listOf(new String[]{
                UnityPlayerActivity.adjustValue("3E19030E1A2306161B0D2308001C020F201C1A191918"),
                "PinotTextEntity",
                UnityPlayerActivity.adjustValue("3E19030E1A221500131A1F1F29010C02201C1A1919183A1302040603150315"),
                "PinotAppIconBillboardEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A2017153B0D1F032400150E110B3A0208001A0C020B06"),
                "PinotAwardsBillboardEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A23060B1C0B023A081A09331713071C08132B0F130C0617241F040F150A001C1A"),
                "PinotDownloadsForYouHeaderEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A23081D21061F192400150E110B3A0208001A0C020B06"),
                "PinotBoxShotWithRankEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A23081D01061F193607150F3717031903050B13220B06070414351C0406111F0B1E19"),
                "PinotCharacterCircleEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A220B0A070A311D112702080B30071C010301001501370004041517351500131A1D080F1A"),
                "PinotContinueWatchingEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A2508101002153A080A04250A0A1D1802152B0F130C0617241F040F150A001C1A"),
                "PinotEpisodicBillboardEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A2908171B141F03150F0D261706191F1F0A3908130D22021114030F020C201C1A1919183A1302040603150315"),
                "PinotTextCardEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A2C08071B02152C111E28040A1C2C19010D0C0E0617162B1E19081A183317170F0400040015"),
                "PinotPlayGameBillboardEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A310610010B143D0D0F180504110531092400150E110B3A0208001A0C020B06"),
                "PinotRankedBoxshotEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A33060B190B142C111E28040A1C2B1E19081A183317170F0400040015"),
                "PinotRankedCardEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A3302081B001408132C080B091001111F052B0F130C0617241F040F150A001C1A"),
                "PinotPrelaunchBillboardEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A321700110711012D0F1409061A2C19010D0C0E0617162B1E19081A183317170F0400040015"),
                "PinotStandardBillboardEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F052C0E1F161A0104280F1A08131C261C150C1503040911"),
                "PinotStandardCardEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F05230E050C1E0B311D112702080B370004041517351500131A1D080F1A"),
                "PinotStandardCloudAppIconEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A321202150B031908010F220B06070414351C0406111F0B1E19"),
                "PinotTallPanelEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A350E111E0B330C130A360E111A2D180C130F021300002B1E19081A183317170F0400040015"),
                "PinotTitleSuggestionEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A3515041B02151F3607150F24021E390E0E002409111B1A0939130B001308170004"),
                "PinotTripleWideBoxshotEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F052A0414111B00111908010F220B06070414351C0406111F0B1E19"),
                "PinotStandardEpisodicEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A2C08071B02152C111E28040A1C2A151900070D2404000A35031507151E31000B11190C0B0F13"),
                "CREX_PinotConversationalCardEntityTreatment",
                UnityPlayerActivity.adjustValue("270200002F0F03171D07143D130B30120000172308001C020F201C1A1919183A1302040603150315"),
                "IrmaAppIconBillboardEntityTreatment",
                UnityPlayerActivity.adjustValue("270200002F11172C11011E280F1A08131C261C150C1503040911"),
                "IrmaAwardsBillboardEntityTreatment",
                UnityPlayerActivity.adjustValue("270200002C00090B171C270415063515041B02151F2400150E110B3A0208001A0C020B06"),
                "IrmaBoxShotEntityTreatment",
                UnityPlayerActivity.adjustValue("270200002C0E1F361A01043A081A0935041C0535031507151E31000B11190C0B0F13"),
                "IrmaStandardBoxshotEntityTreatment",
                UnityPlayerActivity.adjustValue("270200003C00090E170A3202191D090811370004041517351500131A1D080F1A"),
                "IrmaBoxshotWithReminderEntityTreatment",
                UnityPlayerActivity.adjustValue("270200002D090617130D0408132D0815061E0B35031507151E31000B11190C0B0F13"),
                "IrmaContinueWatchingEntityTreatment",
                UnityPlayerActivity.adjustValue("270200002B110E161D0A190E23070D0B071D0F02092400150E110B3A0208001A0C020B06"),
                "IrmaHorizontalArtworkWithPlaybackEntityTreatment",
                UnityPlayerActivity.adjustValue("270200003D15060B160F020923070D0B071D0F02092400150E110B3A0208001A0C020B06"),
                "IrmaTallPanelEntityTreatment",
                UnityPlayerActivity.adjustValue("270200003A081309172D111F053908130D3106111F000D150217370004041517351500131A1D080F1A"),
                "IrmaTrailerWithAppIconEntityTreatment",
                UnityPlayerActivity.adjustValue("270200003D140002171D04040E002409111B1A0939130B001308170004"),
                "PinotEclipseSmallBoxshotEntityTreatment",
                UnityPlayerActivity.adjustValue("3E19030E1A2404091B1E03082416151504210311010D2D0E09111B000508360F15040D1B0017280F1A08131C261C150C1503040911"),
                "PinotSmallBoxshotEntityTreatment"})).selections(ArtworkFragmentSet.fields).build()});
        // The union field is typed UnionTypeHolderG and gets the two-entry list above as its
        // children. The field is passed as a builder rather than a built field, and the helper's
        // return value becomes the stored list.
        entityTreatmentSelections = SelectionListHelper.withSelections(new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("0B1E19081A18"),
                UnionTypeHolderG.unionType), list);
    }
}
