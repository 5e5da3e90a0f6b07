/*
 * Builds the selections for one required PlainObjectTypeB field whose only child is a required
 * enum field typed EnumValueA8, joined through SelectionListHelper.withSelections.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.EnumValueA8;
import app.graphql.types.PlainObjectTypeB;

// Compiled GraphQL selection set.
public abstract class InnerData {

    public static final List<CompiledSelection> fields;

    static {
        // The child field is built here, while the parent builder is passed to the helper unbuilt.
        fields = SelectionListHelper.withSelections(new CompiledField.Builder(UnityPlayerActivity.adjustValue("080204040005140D1B1E"), new CompiledNotNullType(PlainObjectTypeB.type)), CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D040C151B12"), new CompiledNotNullType(EnumValueA8.INSTANCE.getType())).build()));
    }
}
