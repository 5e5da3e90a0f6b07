/*
 * Builds, once at class load, the compiled selections for a non-null SummaryObjectType field and
 * stores them in platformImageSelections. The field's single argument is an object literal with
 * two entries: one bound to an operation variable and one fixed to "ANDROID". Its child is a list
 * field of PlainObjectType, assembled through SelectionListHelper.withSelections, that selects one
 * boolean. FieldArgumentHelper.buildFieldWithArgument then combines argument, parent builder and
 * child.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.types.SummaryObjectType;
import app.graphql.types.CustomScalarBoolean;
import app.graphql.types.PlainObjectType;
import app.graphql.selections.SelectionListHelper;
import app.graphql.selections.FieldArgumentHelper;

public abstract class PlatformImageSelections {

    public static final List<CompiledSelection> platformImageSelections;

    static {
        // Nullable boolean leaf; the only field requested from each list element.
        CompiledField compiledField = new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D050E020B1214"), CustomScalarBoolean.type).build();
        // Neither the list nor its elements are wrapped in CompiledNotNullType, so both are
        // nullable.
        CompiledListType _list_2 = new CompiledListType(PlainObjectType.Companion.getType());
        List listSelections = SelectionListHelper.withSelections(new CompiledField.Builder(UnityPlayerActivity.adjustValue("071E0B0E1D"), _list_2), CollectionsKt.listOf(compiledField));
        CompiledNotNullType summaryType = new CompiledNotNullType(SummaryObjectType.Companion.getType());
        CompiledField.Builder builder = new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C151B0E05043710010633020F1D040911"), summaryType);
        // Exactly two entries. The variable is resolved when the operation runs, while the
        // platform constant is fixed in the query text.
        Pair[] pairs = new Pair[2];
        CompiledVariable variable = new CompiledVariable(UnityPlayerActivity.adjustValue("1E051E092A04110C110B24020A0B0F"));
        pairs[0] = TuplesKt.to(UnityPlayerActivity.adjustValue("1A1F060400"), variable);
        pairs[1] = TuplesKt.to(UnityPlayerActivity.adjustValue("010339181E04"), "ANDROID");
        Map map = MapsKt.mapOf(pairs);
        platformImageSelections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(UnityPlayerActivity.adjustValue("1C151B0E0504"), map, false), builder, listSelections);
    }
}
