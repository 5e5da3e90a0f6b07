/*
 * Holds two top-level fields as static Apollo compiled selections. The first is a non-null object,
 * narrowed by a single-type fragment to PlayerFields.SELECTIONS. The second is a non-null list of
 * non-null objects. Its selections are produced by SelectionListHelper.withSelections from a
 * nested-field builder and a fragment over ContainerSelections2.fields.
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

import app.graphql.types.ObjectTypeStandalone;
import app.graphql.types.ObjectTypeDefinitionTen;
import app.graphql.types.PlainObjectTypeH;
import app.graphql.types.StringScalarType;

/**
 * Holds only the static list below; reading it initialises PlayerFields, SelectionListHelper and
 * ContainerSelections2 along the way.
 */
public abstract class PageEntitySelections {
    /**
     * The first field has the same name argument and non-null PlainObjectTypeH type as LinkData's
     * last field, but it selects through a fragment rather than listing scalars directly. The
     * nested-field builder is passed to withSelections without build(), together with the
     * selection list meant for it, and the helper's result becomes the list field's selections.
     */
    public static final List<CompiledSelection> fields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E110A04270F010A"), new CompiledNotNullType(PlainObjectTypeH.type)).selections(CollectionsKt.listOf(new CompiledSelection[]{
                    new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(),
                    new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E110A04270F010A"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3E110A04270F010A"))).selections(PlayerFields.SELECTIONS).build()})).build(),
            new CompiledField.Builder(UnityPlayerActivity.adjustValue("0B140A041D"), new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ObjectTypeDefinitionTen.type)))).selections(SelectionListHelper.withSelections(
                    new CompiledField.Builder(UnityPlayerActivity.adjustValue("001F0904"), new CompiledNotNullType(ObjectTypeStandalone.type)),
                    CollectionsKt.listOf(new CompiledSelection[]{
                            new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(),
                            new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C09"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C09"))).selections(ContainerSelections2.fields).build()}))).build()});
}
