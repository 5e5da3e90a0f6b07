/*
 * Describes one non-null field of PlainObjectTypeK, read under an alias and queried with a single
 * argument taken from an operation variable. Its sub-selection holds a non-null String field and
 * one single-type inline fragment that reads a nullable field of the CustomScalarBoolean custom
 * scalar. The alias is set on the builder before FieldArgumentHelper.buildFieldWithArgument
 * receives that builder along with the argument and the sub-selection list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.types.CustomScalarBoolean;
import app.graphql.types.PlainObjectTypeK;
import app.graphql.types.StringScalarType;

public abstract class SingleFieldSelections {
    /**
     * Shared list filled by the static initializer; because of the alias, response data for this
     * field is keyed by the alias name rather than by the field name.
     */
    public static final List<CompiledSelection> fields;

    static {
        // Aliased field whose argument is bound to a variable, selecting __typename plus a fragment.
        fields = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(UnityPlayerActivity.adjustValue("1C151C140B1213"), new CompiledVariable(UnityPlayerActivity.adjustValue("071E1D141A")), false), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D050F0C071520041F0B3D02050B1306111B011E3F041F14021606"), new CompiledNotNullType(PlainObjectTypeK.Companion.getType())).alias(UnityPlayerActivity.adjustValue("1C151D0E1C1537091317151F")), CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("29110004230E0300000F04040E0033021602011E1E04"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("29110004230E0300000F04040E0033021602011E1E04"))).selections(CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("07033E140D02021601"), CustomScalarBoolean.type).build())).build()}));
    }
}
