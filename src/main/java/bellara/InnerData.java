/*
 * Builds the selections for one root field that takes a single argument and stores them in
 * innerSelections at class initialisation. Four child lists are prepared first: four nullable
 * scalar fields, six non-null Int fields, two fields for a list element, and nine fields for the
 * root object. Two of those nine nest earlier lists and one nests the list-element field.
 * FieldArgumentHelper.buildFieldWithArgument then joins the argument, the root builder and the
 * nine-field list. The locals must be filled in this order because each nested field reads a list
 * built before it.
 */
package bellara;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.SelectionListHelper;
import app.graphql.types.AccountState;
import app.graphql.types.ObjectTypeSchema01;
import app.graphql.types.CustomScalarBoolean;
import app.graphql.types.CustomScalarHolder;
import app.graphql.types.DeviceInfoData;
import app.graphql.types.ObjectNoSupertypesEleven;
import app.graphql.types.ObjectNoSupertypesOne;
import app.graphql.types.ObjectTypeSimpleB;
import app.graphql.types.ObjectSchemaTypeHG;
import app.graphql.types.IntScalarType;
import app.graphql.types.StringScalarType;

public abstract class InnerData {
    public static final List<CompiledSelection> innerSelections;

    static {
        CompiledField.Builder builder;
        String adjusted;
        CompiledField[] fields;
        CompiledField[] fields2;
        CompiledField[] fields3;
        // All four entries are nullable. Three use the CustomScalarBoolean type, and one is a
        // nullable list of nullable String values.
        fields = new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("07032904180804003B0A24020A0B0F230C010F1201040A"), CustomScalarBoolean.type).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("07033E090F1302013E011702141A250E16130C1C0805"), CustomScalarBoolean.type).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("07033E1201250E16130C1C0805"), CustomScalarBoolean.type).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D0302330B17080E170A311D113E00040E1309151E"), new CompiledListType(StringScalarType.customScalarType)).build()};
        List listOf = CollectionsKt.listOf(fields);
        // Every one of the six fields wraps IntScalarType in CompiledNotNullType, so each is
        // declared as always present in the result.
        fields2 = new CompiledField[6];
        fields2[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00111B080900130C1D003C08170B0D3317130D1B040F093206080202153D041C02020B060F1708"), new CompiledNotNullType(IntScalarType.customScalarType)).build();
        fields2[1] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D0018351C00040E1B00173E0003110B00220B020E040015060217"), new CompiledNotNullType(IntScalarType.customScalarType)).build();
        fields2[2] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0C1119150B131E31000F130608000634041F1E1C08310B1304001C1A110A04"), new CompiledNotNullType(IntScalarType.customScalarType)).build();
        fields2[3] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0315000E1C183317130D1B040F093206080202153D041C02020B060F1708"), new CompiledNotNullType(IntScalarType.customScalarType)).build();
        fields2[4] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("08001E310B130131000F130608000634041F1E1C08310B1304001C1A110A04"), new CompiledNotNullType(IntScalarType.customScalarType)).build();
        fields2[5] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0015191601130C35171C1639130F020C0C1C09230C0C1E0D0235171C13080F1A000000"), new CompiledNotNullType(IntScalarType.customScalarType)).build();
        List listOf2 = CollectionsKt.listOf(fields2);
        CompiledField[] fields4 = new CompiledField[2];
        // The first element field takes its type from CustomScalarHolder.Companion, and the second
        // is a nullable CustomScalarBoolean.
        fields4[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("001100041D11060617"), CustomScalarHolder.Companion.getType()).build();
        fields4[1] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0B1E0C03020403"), CustomScalarBoolean.type).build();
        List listOf3 = CollectionsKt.listOf(fields4);
        // builder is assigned inside this call and consumed at once, then reassigned for the root
        // field later, so this first value is not read again. The field's type is a nullable list
        // whose elements are non-null ObjectNoSupertypesOne objects, each selecting the two fields
        // of listOf3.
        List withSelections = SelectionListHelper.withSelections((builder = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0B1E19081A0D02081700041E"), new CompiledListType(new CompiledNotNullType(ObjectNoSupertypesOne.type)))), listOf3);
        // The nine slots are filled in order. Index 8 is the only one whose children come from
        // withSelections, while indices 0 and 1 nest listOf and listOf2 directly.
        fields3 = new CompiledField[9];
        fields3[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F1E091301080336160533020F080800"), ObjectTypeSimpleB.objectType).selections(listOf).build();
        fields3[1] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F001D300104240A1C08190A"), ObjectTypeSchema01.schemaType).selections(listOf2).build();
        // These two fields take their types from Companion getType calls and select no children.
        fields3[2] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D29010C02200A1E151F080B0F0400"), AccountState.Companion.getType()).build();
        fields3[3] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D31011213291D0919032F0F170E02131A19020F"), DeviceInfoData.Companion.getType()).build();
        // Indices 4 to 7 are nullable CustomScalarBoolean scalars.
        fields3[4] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("07033F04030E1300360B121806220E0002171C3503000C0D0201"), CustomScalarBoolean.type).build();
        fields3[5] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("07033D0D0F180217331A041F080C14130C1D003503000C0D0201"), CustomScalarBoolean.type).build();
        fields3[6] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("070321040900041C350F1D08133E1308031B021524053D1417151D1C040805"), CustomScalarBoolean.type).build();
        fields3[7] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("070321040900041C350F1D08132F020400011D24020A0B0F3410021E1F1F150B05"), CustomScalarBoolean.type).build();

        ObjectType value = ObjectNoSupertypesEleven.type;

        // The nested list field built from fields4 hangs under this ObjectNoSupertypesEleven
        // field, adding a third level below the root.
        fields3[8] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D270B001310000B35031507150B001F0B1E1912"), value).selections(withSelections).build();
        List listOf4 = CollectionsKt.listOf(fields3);
        // The root field type is non-null ObjectSchemaTypeHG. builder now holds this new builder,
        // which is the one buildFieldWithArgument receives.
        builder = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D320A0A240A1C08190A"), new CompiledNotNullType(ObjectSchemaTypeHG.type));
        // The false passed as the third CompiledArgument parameter is its key flag, so this
        // argument is not marked as a key argument.
        adjusted = UnityPlayerActivity.adjustValue("1E111F000312");

        // Root field taking one argument bound to the variable of the same name
        innerSelections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(adjusted, new CompiledVariable(UnityPlayerActivity.adjustValue("1E111F000312")), false), builder, listOf4);
    }
}
