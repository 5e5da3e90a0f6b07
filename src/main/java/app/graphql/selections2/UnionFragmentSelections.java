/*
 * Builds the selection for one field of UnionTypeSchema01 with three variable-bound arguments. The
 * sub-selection is a typename field and two fragments, each for a single type. The first fragment
 * selects three object fields, each narrowed to one non-null scalar field. The second selects a
 * non-null enum-typed field and a nullable InterfaceTypeTertiary field that holds a nullable
 * string. The innermost one-field lists are built first so the fields above can take them as
 * selections.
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

import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.EnumValuesE;
import app.graphql.types.InterfaceTypeTertiary;
import app.graphql.types.ObjectNoSupertypesFourteen;
import app.graphql.types.ObjectSchemaTypeI5;
import app.graphql.types.ObjectTypeSchema22;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionTypeSchema01;

public abstract class UnionFragmentSelections {
    public static final List<CompiledSelection> selections;

    // Selection set built from the innermost level outward.
    static {
        List<CompiledField> stringSelections = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A1F060400"), new CompiledNotNullType(StringScalarType.customScalarType)).build());
        // The same name string is used for both id fields below, so the two lists key their field
        // identically.
        String idName = UnityPlayerActivity.adjustValue("0714");
        List<CompiledField> idSelections = CollectionsKt.listOf(new CompiledField.Builder(idName, new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build());
        // A separate list with an identical field is built for the third object field instead of
        // reusing idSelections, so the two parent fields do not share a list instance.
        List<CompiledField> secondIdSelections = CollectionsKt.listOf(new CompiledField.Builder(idName, new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build());

        CompiledField[] firstFragmentFields = new CompiledField[3];
        firstFragmentFields[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F130E041D12330A190B1E"), new CompiledNotNullType(ObjectSchemaTypeI5.type)).selections(stringSelections).build();
        // Of the three object fields, the first two are non-null and the third, of
        // ObjectTypeSchema22, is left nullable.
        firstFragmentFields[1] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D311C0E010C1E0B"), new CompiledNotNullType(ObjectNoSupertypesFourteen.type)).selections(idSelections).build();
        firstFragmentFields[2] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D201B150F001C1A190E001A040330010B02"), ObjectTypeSchema22.schemaType).selections(secondIdSelections).build();
        List<CompiledField> firstFragmentSelections = CollectionsKt.listOf(firstFragmentFields);

        List<CompiledField> valueSelections = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("181101140B"), StringScalarType.customScalarType).build());

        CompiledField[] secondFragmentFields = new CompiledField[2];
        // The type comes from EnumValuesE.LocalizedStringFactory.getType(), wrapped as non-null,
        // and the field carries no sub-selection.
        secondFragmentFields[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C150C12010F"), new CompiledNotNullType(EnumValuesE.LocalizedStringFactory.getType())).build();
        secondFragmentFields[1] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("021F0E0002081D00163D041F080006"), InterfaceTypeTertiary.interfaceType).selections(valueSelections).build();
        List<CompiledField> secondFragmentSelections = CollectionsKt.listOf(secondFragmentFields);

        CompiledSelection[] unionSelections = new CompiledSelection[3];
        unionSelections[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build();
        // Each fragment's type condition is also its only possible type, so each fragment applies
        // to exactly one type.
        String firstFragmentType = UnityPlayerActivity.adjustValue("20373D311C0E010C1E0B231A081A020F36070D1308121D");
        unionSelections[1] = new CompiledFragment.Builder(firstFragmentType, CollectionsKt.listOf(firstFragmentType)).selections(firstFragmentSelections).build();
        String secondFragmentType = UnityPlayerActivity.adjustValue("20373D311C0E010C1E0B231A081A020F2313071C18130B");
        unionSelections[2] = new CompiledFragment.Builder(secondFragmentType, CollectionsKt.listOf(secondFragmentType)).selections(secondFragmentSelections).build();
        List<CompiledSelection> unionSelectionList = CollectionsKt.listOf(unionSelections);

        CompiledField.Builder unionFieldBuilder = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D311C0E010C1E0B231A081A020F"), UnionTypeSchema01.schemaType);
        CompiledArgument[] arguments = new CompiledArgument[3];
        // The first two arguments each read an operation variable that has the same name as the
        // argument.
        arguments[0] = new CompiledArgument(UnityPlayerActivity.adjustValue("091100041E0D061C210B031E08010F2E01"), new CompiledVariable(UnityPlayerActivity.adjustValue("091100041E0D061C210B031E08010F2E01")), false);
        arguments[1] = new CompiledArgument(UnityPlayerActivity.adjustValue("1E020207070D0224110D151E123E0809"), new CompiledVariable(UnityPlayerActivity.adjustValue("1E020207070D0224110D151E123E0809")), false);
        // The third argument reads a variable whose name differs from the argument's own name, so
        // renaming either string changes which operation variable feeds it.
        arguments[2] = new CompiledArgument(UnityPlayerActivity.adjustValue("1A111F060B1537171D0819010429140E01"), new CompiledVariable(UnityPlayerActivity.adjustValue("1E020207070D0222070714")), false);
        // The three arguments are attached in array order, the sub-selection is set, and the
        // single built field becomes the only element of the public list.
        selections = CollectionsKt.<CompiledSelection>listOf(unionFieldBuilder.arguments(CollectionsKt.listOf(arguments)).selections(unionSelectionList).build());
    }
}
