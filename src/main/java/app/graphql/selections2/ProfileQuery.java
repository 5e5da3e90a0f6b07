/*
 * Defines the selections for one field that takes one variable-bound argument and returns a
 * non-null list of non-null values of a three-member union. Three small field lists are built
 * first, one per fragment. All three open with the same non-null CustomScalarSchemaTypeI2 field.
 * The element selection list holds a non-null string field and then three fragments, each with a
 * single type condition equal to its own name. So a list item whose concrete type matches, for
 * example, the second fragment's condition receives the second field list.
 * FieldArgumentHelper.buildFieldWithArgument adds the argument and builds the top field.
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
import app.graphql.types.CustomScalarDef01;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionOfThreeObjectsFirst;

public abstract class ProfileQuery {
    /**
     * Assigned once by the static block from FieldArgumentHelper.
     */
    public static final List<CompiledSelection> selections;

    static {
        // First fragment body has three non-null fields: the shared CustomScalarSchemaTypeI2
        // field, a string field and a CustomScalarDef01 field.
        List firstFragmentFields = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0714080C1E0E13001C1A3B0818"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1B1E010E0D0A0201331A"), new CompiledNotNullType(CustomScalarDef01.type)).build());
        // Second and third bodies list identical field definitions but are separate list
        // instances. Their string field is not wrapped in CompiledNotNullType, so it may be null,
        // unlike the string field in the first body.
        List secondFragmentFields = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("03151E120F0602"), StringScalarType.customScalarType).build());
        List thirdFragmentFields = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F1305080B17020817000423000304"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("03151E120F0602"), StringScalarType.customScalarType).build());
        // Order is the non-null string field, then fragments one, two and three. Each fragment's
        // name and its single type condition are decoded from the same string.
        List bellaRa = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E320B1E011306321B020400011D"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E320B1E011306321B020400011D"))).selections(firstFragmentFields).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E320B19001F1A0F2F020F0C171815000400152217000102"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E320B19001F1A0F2F020F0C171815000400152217000102"))).selections(secondFragmentFields).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E26171106191B040A20040D1B0B06080C0B0F1320001C1F1F"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E26171106191B040A20040D1B0B06080C0B0F1320001C1F1F"))).selections(thirdFragmentFields).build());
        // Argument name and variable share one encoded string. The return type forbids a null list
        // and null items, so every item must resolve to one of the union's members.
        selections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(UnityPlayerActivity.adjustValue("071E1D141A"), new CompiledVariable(UnityPlayerActivity.adjustValue("071E1D141A")), false), new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D200D090E00040B1D080F1A3E120B1E011306"), new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(UnionOfThreeObjectsFirst.type)))), bellaRa);
    }
}
