/*
 * Builds one selection list in a static initializer, ready for use once the class is loaded. That
 * list describes a single field with one variable-bound argument, and the field returns a non-null
 * list of non-null union values. Each element selects a non-null string field plus a fragment with
 * three type conditions, whose body is borrowed from PageContentSelections.pageSelections.
 * FieldArgumentHelper.buildFieldWithArgument then joins the argument, the unbuilt field builder
 * and these element selections.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.PageContentSelections;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionTypeHolderJ;

public abstract class ArchivedStatsQuery {
    /**
     * Assigned once in the static block below, so it holds whatever list
     * FieldArgumentHelper.buildFieldWithArgument returns for this field.
     */
    public static final List<CompiledSelection> selections;

    static {
        // The fragment's type-condition list has three entries, and the last is a plain literal
        // rather than an adjustValue result. Reading PageContentSelections.pageSelections here
        // triggers that class's own static setup first.
        List fragmentSelections = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D321A00133A211B1200081A32130406381101140B20142C1C1A3F18150D0E0A00"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D321A00133A211B1200081A32130406381101140B20142C1C1A2318020D041416"), UnityPlayerActivity.adjustValue("20373D321A00133A27001B030E190F3411131A340807070F0E111B011E28131C0E15"), "NGPStat_ArchivedStatDefinitionError")).selections(PageContentSelections.pageSelections).build());
        // Argument name and variable name come from different encoded strings, so the argument is
        // bound to a query variable whose name need not match its own.
        selections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(UnityPlayerActivity.adjustValue("0A111900"), new CompiledVariable(UnityPlayerActivity.adjustValue("1D040C151D2015171317")), false), new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D321A00133A011B1200081A32130406381101140B1226163B00041E"), new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(UnionTypeHolderJ.unionType)))), fragmentSelections);
    }
}
