/*
 * Builds one nested Apollo selection tree, at class initialization, into __selections. The root
 * field has the union type UnionTypeHolderD.unionType and takes one variable-bound argument. Under
 * it sit a String field and four single-type fragments. The first fragment selects an object field
 * with two String fields. The other three each select a String field and a nullable
 * ObjectTypeSchema12 field, whose children repeat a fragment over InsertEntryContinuation.fields.
 * Every scalar field uses the String scalar from StringScalarType.INSTANCE.
 */
package app.graphql.selections2;

import app.graphql.types.UnionTypeHolderD;
import app.graphql.selections.InsertEntryContinuation;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.SelectionListHelper;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.ObjectNoSupertypesSeven;
import app.graphql.types.ObjectTypeSchema12;
import app.graphql.types.StringScalarType;

// Compiled GraphQL selection set; field and type names are decoded when the class loads.
public abstract class UnionQuerySelections {
    /**
     * Assigned once at the end of the static block and read only after class initialization
     * finishes.
     */
    public static final List<CompiledSelection> __selections;

    static {
        // Held through its CustomScalarHolderTwo type. Every scalar field below calls
        // getCustomScalarType on this one instance.
        CustomScalarHolderTwo stringScalarType = StringScalarType.INSTANCE;
        CompiledField build = new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(stringScalarType.getCustomScalarType())).build();
        // build is non-null and build2 is nullable, and listOf keeps them in that order.
        CompiledField build2 = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0805010D260009011E0B"), stringScalarType.getCustomScalarType()).build();
        List listOf = CollectionsKt.listOf(new CompiledField[]{build, build2});
        ObjectType type = ObjectNoSupertypesSeven.type;
        // adjustValue serves three uses: the name of the object field built next, and both the
        // argument name and the variable name of the root field. Renaming it changes all three.
        String adjustValue = UnityPlayerActivity.adjustValue("061103050204");
        // The object field's type is not wrapped in CompiledNotNullType. The list returned by
        // withSelections becomes the children of the first fragment under the root.
        List withSelections = SelectionListHelper.withSelections(new CompiledField.Builder(adjustValue, type), listOf);
        // build3 repeats build as a separate object, so listOf2 does not share an instance with
        // listOf.
        CompiledField build3 = new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(stringScalarType.getCustomScalarType())).build();
        CompiledFragment.Builder builder = new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("2F1C08131A250E041E0117"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("2F1C08131A250E041E0117")));
        // listOf2, listOf4 and listOf6 hold the same selections: a non-null String field plus a
        // single-type fragment over the shared InsertEntryContinuation.fields. They are separate
        // lists, so an edit to one must be repeated in the others to keep the three fragments
        // alike.
        List listOf2 = CollectionsKt.listOf(new CompiledSelection[]{build3, builder.selections(InsertEntryContinuation.fields).build()});
        // listOf3 pairs a non-null String field with a nullable ObjectTypeSchema12 field whose
        // children are listOf2.
        List listOf3 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(stringScalarType.getCustomScalarType())).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F1C08131A"), ObjectTypeSchema12.schemaType).selections(listOf2).build()});
        List listOf4 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(stringScalarType.getCustomScalarType())).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("2F1C08131A250E041E0117"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("2F1C08131A250E041E0117"))).selections(InsertEntryContinuation.fields).build()});
        // listOf5 has the same shape as listOf3 but is built over listOf4.
        List listOf5 = CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(stringScalarType.getCustomScalarType())).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F1C08131A"), ObjectTypeSchema12.schemaType).selections(listOf4).build()});
        List listOf6 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(stringScalarType.getCustomScalarType())).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("2F1C08131A250E041E0117"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("2F1C08131A250E041E0117"))).selections(InsertEntryContinuation.fields).build()});
        // The root field has one argument and five children: a String field, then fragments
        // selecting withSelections, listOf3, listOf5, and an inline two-field list over listOf6.
        // The last three fragments select the same shape under different type conditions, so a
        // response of any of those types is read the same way.
        __selections = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("1B0004320B152F041C0A1C08"), UnionTypeHolderD.unionType).arguments(CollectionsKt.listOf(new CompiledArgument(adjustValue, new CompiledVariable(adjustValue), false))).selections(CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(stringScalarType.getCustomScalarType())).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3B2024320B152F041C0A1C08321B020400011D"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3B2024320B152F041C0A1C08321B020400011D"))).selections(withSelections).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3B2024290F0F030917381101080A00130C1D00351F130113"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3B2024290F0F030917381101080A00130C1D00351F130113"))).selections(listOf3).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3B2024290F0F030917231F09041C00130C1D00351F130113"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3B2024290F0F030917231F09041C00130C1D00351F130113"))).selections(listOf5).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3B2024290F0F0309173B1E0C170F080B0410021528131C0E15"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3B2024290F0F0309173B1E0C170F080B0410021528131C0E15"))).selections(CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(stringScalarType.getCustomScalarType())).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F1C08131A"), ObjectTypeSchema12.schemaType).selections(listOf6).build()})).build()})).build());
    }
}
