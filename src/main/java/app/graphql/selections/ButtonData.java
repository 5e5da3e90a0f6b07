/*
 * Declares, as Apollo compiled selections, how an object of this shape is read: six root fields,
 * two of which open nested selection sets. The static block builds the innermost lists first and
 * passes each into the builder of the field that holds it, so the tree is assembled from the
 * leaves outward. Each field name, alias and fragment type condition comes from
 * UnityPlayerActivity.adjustValue when the class loads. Two fragments pull in the shared lists
 * SimpleFieldSelections.SELECTIONS and PageSelections.selections.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarBoolean;
import app.graphql.types.CustomScalarDef01;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.IntScalarType;
import app.graphql.types.ObjectTypeSchema18;
import app.graphql.types.ObjectTypeWithOneInterface2;
import app.graphql.types.ObjectWithOneInterfaceSecond;
import app.graphql.types.PlainObjectTypeH;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionTypeWithTenMembers;

// Compiled GraphQL selection set.
public abstract class ButtonData {

    /**
     * Assigned once in the static block and holds the six root selections; the nested lists are
     * reachable only through the object-typed fields in it.
     */
    public static final List<CompiledSelection> fields;

    static {
        // Children of the ObjectWithOneInterfaceSecond field: a required string field plus a
        // fragment whose only possible type equals its own type condition, so
        // SimpleFieldSelections' fields apply to that one type alone.
        List listListOf = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A260608171D23090A3E000000261C110E0A070F002C1C081F"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3E19030E1A260608171D23090A3E000000261C110E0A070F002C1C081F"))).selections(SimpleFieldSelections.SELECTIONS).build()});
        List listListOf2 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A2206171D1B03080D3D0404111B011E"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3E19030E1A2206171D1B03080D3D0404111B011E"))).selections(PageSelections.selections).build()});
        // Fields of each list element: a required string and a nullable field of the union
        // UnionTypeWithTenMembers, whose members are narrowed by the fragment list built just
        // above.
        List listListOf3 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D051F120113"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("001F0904"), UnionTypeWithTenMembers.unionType).selections(listListOf2).build()});
        List listListOf4 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("06111E2F0B191335130915"), new CompiledNotNullType(CustomScalarBoolean.type)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0B1E09221B13140A00"), StringScalarType.customScalarType).build()});
        // CompiledNotNullType marks what is required; the list field itself is nullable while each
        // element is wrapped as non-null, so a null list is accepted but a null entry is not.
        List listListOf5 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A1F1900022208101C1A"), new CompiledNotNullType(IntScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0B140A041D"), new CompiledListType(new CompiledNotNullType(ObjectTypeWithOneInterface2.type))).selections(listListOf3).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E110A04270F010A"), new CompiledNotNullType(PlainObjectTypeH.type)).selections(listListOf4).build()});
        // The fifth root field takes the first list, and the last one carries an alias built from
        // the same value as its name, so its response key equals the field name.
        fields = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0714"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D151E12070E092C16"), CustomScalarSchemaTypeI2.type).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0B081D081C0414"), CustomScalarDef01.type).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A020C02050809023B001602"), ObjectWithOneInterfaceSecond.type).selections(listListOf).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D150E15070E0916"), ObjectTypeSchema18.schemaType).alias(UnityPlayerActivity.adjustValue("1D150E15070E0916")).selections(listListOf5).build()});
    }
}
