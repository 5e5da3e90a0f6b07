/*
 * Builds, once at class initialization, the compiled Apollo selection tree for one field that
 * takes a single map-valued argument and returns a non-null SummaryObjectType, then publishes it
 * through a public static list. The argument, the field builder and the child selections are
 * passed together to FieldArgumentHelper.buildFieldWithArgument, and its result is stored
 * unchanged. Every field and argument name is computed with adjustValue while the static block
 * runs.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import static com.unity3d.player.UnityPlayerActivity.adjustValue;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.SelectionListHelper;
import app.graphql.types.CustomScalarBoolean;
import app.graphql.types.SummaryObjectType;
import app.graphql.types.PlainObjectType;

public abstract class ArgumentMapSelections {
    /**
     * Assigned exactly once, at the end of the static block, from whatever buildFieldWithArgument
     * returned.
     */
    public static final List<CompiledSelection> argumentSelections;

    static {
        // The argument value is a one-entry map whose value is itself a four-entry map. Three of
        // those entries are bound to operation variables, so their values come from the caller.
        // The fourth is the fixed string ANDROID and is sent the same way every time. The third
        // and fourth variable-bound entries read the same variable. The child selection is a
        // nullable list of nullable PlainObjectType items, and each item selects one
        // CustomScalarBoolean field.
        List selections = FieldArgumentHelper.buildFieldWithArgument(
                new CompiledArgument(adjustValue("1C150A081D150217"), MapsKt.mapOf(kotlin.TuplesKt.to(adjustValue("1E051E092A04110C110B39030701"),
                                MapsKt.mapOf(new kotlin.Pair[]{
                                        kotlin.TuplesKt.to(adjustValue("0A151B080D04330A190B1E"),
                                                new CompiledVariable(adjustValue("1E051E092A04110C110B24020A0B0F"))),
                                        kotlin.TuplesKt.to(adjustValue("010339181E04"), "ANDROID"),
                                        kotlin.TuplesKt.to(adjustValue("0F001D370B13140C1D00"),
                                                new CompiledVariable(adjustValue("0F001D370B13140C1D00"))),
                                        kotlin.TuplesKt.to(adjustValue("1B193B041C120E0A1C"),
                                                new CompiledVariable(adjustValue("0F001D370B13140C1D00")))
                                }))
                        ), false),
                new CompiledField.Builder(adjustValue("1C150A081D150217221B030522010F14001C1A"),
                        new CompiledNotNullType(SummaryObjectType.Companion.type())),
                SelectionListHelper.withSelections(
                        new CompiledField.Builder(adjustValue("071E0B0E1D"), new CompiledListType(PlainObjectType.Companion.type())
                        ),
                        CollectionsKt.listOf(
                                ((new CompiledField.Builder(adjustValue("1D050E020B1214"),
                                        CustomScalarBoolean.type
                                ))
                                ).build()
                        )
                )
        );

        argumentSelections = selections;
    }
}
