package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringScalarType;
import types.RequiredScalarType;

// Compiled GraphQL selection set of the PinotAction fragment (the action a Pinot entity runs on press), as
// app.graphql2.ContentAdapter reads it (DetailFragment): the start-game, resume-game, achievements, app-store,
// Netflix-app and display-page actions, each by its id (the app-store one with its package). Its class was lost in
// the rewrite.
public abstract class ActionFragmentSelections {
    public static final List<CompiledSelection> selections;

    static {
        CompiledNotNullType idType = new CompiledNotNullType(RequiredScalarType.INSTANCE.getType());
        List<CompiledSelection> idFields = CollectionsKt.listOf(new CompiledField.Builder("id", idType).build());
        List<CompiledSelection> appStoreFields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField.Builder("id", idType).build(),
                new CompiledField.Builder("packageName", StringScalarType.customScalarType).build()});
        selections = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField.Builder("__typename", new CompiledNotNullType(StringScalarType.customScalarType)).build(),
                new CompiledFragment.Builder("PinotStartGameAction", CollectionsKt.listOf("PinotStartGameAction")).selections(idFields).build(),
                new CompiledFragment.Builder("PinotResumeGameAction", CollectionsKt.listOf("PinotResumeGameAction")).selections(idFields).build(),
                new CompiledFragment.Builder("PinotNavigateToAchievementsAction", CollectionsKt.listOf("PinotNavigateToAchievementsAction")).selections(idFields).build(),
                new CompiledFragment.Builder("PinotNavigateToAppStoreAction", CollectionsKt.listOf("PinotNavigateToAppStoreAction")).selections(appStoreFields).build(),
                new CompiledFragment.Builder("PinotNavigateToNetflixAppAction", CollectionsKt.listOf("PinotNavigateToNetflixAppAction")).selections(idFields).build(),
                new CompiledFragment.Builder("PinotNavigateToDisplayPageAction", CollectionsKt.listOf("PinotNavigateToDisplayPageAction")).selections(idFields).build()});
    }
}
