/*
 * Builds a selection tree with a required int and one aliased top-level field. The aliased field
 * is called with a literal argument map that sets a single key to BROWSE. Nested selections are
 * built inside out, from the innermost int and string leaves up to the list handed to
 * SelectionListHelper.withSelections. That helper's result becomes the aliased field's
 * sub-selection. One nested field takes its argument from an operation variable rather than a
 * literal, so its value is known only when the operation runs.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.types.InterfaceNoSupertypesSecond;
import app.graphql.types.IntScalarType;
import app.graphql.types.StringScalarType;
import app.graphql.types.ObjectTypeSchema09;
import app.graphql.types.ObjectTypeSchema26;

public abstract class BrowseSectionQuery {
    public static final List<CompiledSelection> fields;

    static {
        // A single int leaf, used only by the fragment in listOf3.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C050315070C0236170D"), IntScalarType.customScalarType).build());
        // Two nullable string leaves for the argument-bearing object field in listOf3.
        List listOf2 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("1B0201"), StringScalarType.customScalarType).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("051514"), StringScalarType.customScalarType).build()});
        // The fragment lists three possible types, one of them the plain string Supplemental. The
        // object field's argument is a CompiledVariable, so its value comes from the operation's
        // variables, not from this code.
        List listOf3 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("18190904012803"), new CompiledNotNullType(IntScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("381908160F030B00"), CollectionsKt.listOf(new String[]{UnityPlayerActivity.adjustValue("2B000412010502"), UnityPlayerActivity.adjustValue("231F1B080B"), "Supplemental"})).selections(listOf).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F02191601130C"), ObjectTypeSchema09.schemaType).arguments(CollectionsKt.listOf(new CompiledArgument(UnityPlayerActivity.adjustValue("1E111F000312"), new CompiledVariable(UnityPlayerActivity.adjustValue("071D0C060B3106171303032B0E1C260608171D241F00070D0217211A19010D270C060217")), false))).selections(listOf2).build()});
        // The field builder is passed unbuilt together with listOf3. The returned list, not
        // listOf3 itself, becomes the selections of the aliased field below.
        List listOf4 = SelectionListHelper.withSelections(new CompiledField.Builder(UnityPlayerActivity.adjustValue("1819090401"), InterfaceNoSupertypesSecond.type), listOf3);
        fields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("091100042705"), new CompiledNotNullType(IntScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E02020C01370E011701"), ObjectTypeSchema26.schemaType).alias(UnityPlayerActivity.adjustValue("1C150E0E030C020B160B1439130F080B0000")).arguments(CollectionsKt.listOf(new CompiledArgument(UnityPlayerActivity.adjustValue("0D1F03150B1913"), MapsKt.mapOf(TuplesKt.to(UnityPlayerActivity.adjustValue("1B192E0E0015021D06"), "BROWSE")), false))).selections(listOf4).build()});
    }
}
