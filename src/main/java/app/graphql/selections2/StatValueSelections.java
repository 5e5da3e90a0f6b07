/*
 * Builds a one-field selection on ThreeMemberUnionTypeB whose one argument is taken from an
 * operation variable. The sub-selection is a typename field and a single fragment that applies to
 * three possible types. That fragment reuses ItemSelections2.selections, so all three types share
 * one set of selected fields. FieldArgumentHelper.buildFieldWithArgument joins the argument, the
 * field builder and the sub-list into the public list.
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
import app.graphql.selections.ItemSelections2;
import app.graphql.types.StringScalarType;
import app.graphql.types.ThreeMemberUnionTypeB;

public abstract class StatValueSelections {
    public static final List<CompiledSelection> selections;

    // Selection set built from the innermost level outward.
    static {
        CompiledSelection[] unionSelections = new CompiledSelection[2];
        unionSelections[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build();
        // The fragment lists three possible types, while its type condition is a fourth, separate
        // name. This lets one fragment cover every listed type with the same fields.
        String[] possibleTypes = new String[3];
        possibleTypes[0] = UnityPlayerActivity.adjustValue("20373D321A00133A211A1119370F0D1200211B130E041D12");
        possibleTypes[1] = UnityPlayerActivity.adjustValue("20373D321A00133A27001B030E190F3411131A340807070F0E111B011E28131C0E15");
        // Unlike the first two, this type name is written directly instead of passed through
        // adjustValue. It still sits in the same array and is handed to the builder the same way.
        possibleTypes[2] = "NGPStat_StatValueNotFoundError";
        unionSelections[1] = new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D321A00133A211A1119370F0D12003D1B040E0E0304"), CollectionsKt.listOf(possibleTypes)).selections(ItemSelections2.selections).build();
        List<CompiledSelection> unionSelectionList = CollectionsKt.listOf(unionSelections);

        CompiledField.Builder unionFieldBuilder = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D321A00133A1309171F0409001300163D040C1538000B1017"), ThreeMemberUnionTypeB.type);
        // The argument name and the variable name are different strings, so the value comes from
        // an operation variable whose name is not the argument's own.
        CompiledArgument argument = new CompiledArgument(UnityPlayerActivity.adjustValue("1D040C152A04010C1C0704040E002F060817"), new CompiledVariable(UnityPlayerActivity.adjustValue("0F170A130B060611170A2319001A2F060817")), false);
        selections = FieldArgumentHelper.buildFieldWithArgument(argument, unionFieldBuilder, unionSelectionList);
    }
}
