/*
 * Builds a static tree of Apollo compiled selections: two string scalar fields, then one non-null
 * union field. Inside the union, a type-conditioned fragment takes its fields from
 * ActionFragmentSelections.selections. Every field, fragment and type name comes from
 * UnityPlayerActivity.adjustValue when the class initialises, so the tree exists only if that call
 * succeeds for every name.
 */
package app.graphql.selections;

import app.graphql.types.UnionTypeHolderK;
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
 * Has no instances and no methods, so callers read SELECTIONS statically and all of them share one
 * list.
 */
public abstract class ActionSelections {
    /**
     * Built once during class initialisation, and an exception from adjustValue surfaces as
     * ExceptionInInitializerError. The first field is non-null and the second nullable. Under the
     * union, the first field's name is repeated as a non-null string, followed by the fragment.
     * Its possible-types list alternates adjustValue results with literal names, and either form
     * counts as a match. Reading ActionFragmentSelections.selections here initialises that class
     * first.
     */
    public static final List<CompiledSelection> SELECTIONS = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(),
            new CompiledField.Builder(UnityPlayerActivity.adjustValue("0A191E1102001E36061C190306"), StringScalarType.customScalarType).build(),
            new CompiledField.Builder(UnityPlayerActivity.adjustValue("011E3D130B1214"), new CompiledNotNullType(UnionTypeHolderK.unionType)).selections(CollectionsKt.listOf(new CompiledSelection[]{
                    new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(),
                    new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A2004111B011E"), CollectionsKt.listOf(new String[]{
                            UnityPlayerActivity.adjustValue("3E19030E1A311500220103193102001E200A07043D0D0F180217330D04040E00"), "PinotEntityPlaybackAction",
                            UnityPlayerActivity.adjustValue("3E19030E1A2409111B1A092C050A3508291B1D042C021A08080B"), "PinotPageRefreshAction",
                            UnityPlayerActivity.adjustValue("3E19030E1A310602173B0009001A04260606071F03"), "PinotNavigateToMyListTabAction",
                            UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E2615023D0402130B2004111B011E"), "PinotNavigateToNetflixAppAction",
                            UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E230C011E1C0C183E000000330D04040E00"), "PinotNavigateToEpisodesPageAction",
                            UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E2300171E3C040F052809161B0A152C111E2004111B011E"), "PinotStartGameAction",
                            UnityPlayerActivity.adjustValue("3E19030E1A3302160703152A000304260606071F03"), "PinotGetMobileAppAction",
                            UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E26061A07151B0403040911012F131908010F"), "PinotEntityAddToRemindersAction",
                            UnityPlayerActivity.adjustValue("3E19030E1A3204171D021C390E3D0404111B011E2C021A08080B")})).selections(ActionFragmentSelections.selections).build()})).build()});
}
