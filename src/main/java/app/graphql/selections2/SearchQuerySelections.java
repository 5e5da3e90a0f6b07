/*
 * Builds one Apollo selection tree, at class initialization, into __selections. The root field has
 * the type UnionOfFourObjectTypes and takes a single argument whose value is an input object. It
 * selects a String field and three single-type fragments. The first fragment covers a nullable
 * object field whose children include a fragment over the shared
 * FieldSelectionsWithChildren.selections. The second covers two non-null scalars, and the third
 * covers one nullable String.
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
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.FieldSelectionsWithChildren;
import app.graphql.selections.SelectionListHelper;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.CustomScalarTypeHolder2;
import app.graphql.types.ObjectTypeSimpleM;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionOfFourObjectTypes;

// Compiled GraphQL selection set; field and type names are decoded when the class loads.
public abstract class SearchQuerySelections {
    public static final List<CompiledSelection> __selections;

    static {
        CompiledField build = new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build();
        // The type condition and the possible-types list hold the same single name, so the
        // fragment's selections apply to one type.
        CompiledFragment.Builder builder = new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232000017161A0104"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232000017161A0104")));
        List listOf = CollectionsKt.listOf((Object[]) new CompiledSelection[]{build, builder.selections(FieldSelectionsWithChildren.selections).build()});
        // This object field has no CompiledNotNullType, so it may be null. withSelections gets its
        // unbuilt builder plus listOf, and the returned list later serves as the first fragment's
        // children in listOf4.
        List withSelections = SelectionListHelper.withSelections(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D051F130B0F13361C0F001E090115"), ObjectTypeSimpleM.objectType), listOf);
        CustomScalarTypeHolder2 customScalarTypeHolder2 = new CustomScalarTypeHolder2();
        // adjustValue is used twice: as the first scalar field's name in listOf2 and as a key of
        // the input object passed as the root argument. Changing it changes both places.
        String adjustValue = UnityPlayerActivity.adjustValue("1D1C02152D0D0E001C1A3909");
        // Both fields are non-null and take their scalar type from the same holder instance
        // created above.
        List listOf2 = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder(adjustValue, new CompiledNotNullType(customScalarTypeHolder2.type())).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("02111E153D0F061501061F19280A"), new CompiledNotNullType(customScalarTypeHolder2.type())).build()});
        // A single String field without CompiledNotNullType, so a null value is valid for it.
        List listOf3 = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"), StringScalarType.customScalarType).build());
        // Four entries: a non-null String field, then three fragments. Each fragment uses one name
        // as both type condition and sole possible type, so each matches exactly one concrete
        // type.
        List listOf4 = CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232020E13261D001601080D152217000102"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232020E13261D001601080D152217000102"))).selections(withSelections).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332250B0D0211173D1C02153D140406171D03"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332250B0D0211173D1C02153D140406171D03"))).selections(listOf2).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332370F0D0E01131A19020F2B13150A00"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332370F0D0E01131A19020F2B13150A00"))).selections(listOf3).build()});
        // The root field type is not wrapped in CompiledNotNullType, so the whole result may be
        // null.
        CompiledField.Builder builder2 = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D311C0E0017171D0332050B0D0211173D1C0215"), UnionOfFourObjectTypes.type);
        // The argument value is an input object whose entries are bound to variables.
        Map mapOf = MapsKt.mapOf((Pair[]) new Pair[]{TuplesKt.to(adjustValue, new CompiledVariable(UnityPlayerActivity.adjustValue("1D1C021520000A00"))), TuplesKt.to(UnityPlayerActivity.adjustValue("0D051F130B0F13361C0F001E0901152E01"), new CompiledVariable(UnityPlayerActivity.adjustValue("1D1E0C113D0908113B0A")))});
        // The argument value is the map rather than a single CompiledVariable. Each of its two
        // entries resolves to its own variable, and the operation must define both. The false
        // marks the argument as not a key argument.
        __selections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(UnityPlayerActivity.adjustValue("0A111900"), mapOf, false), builder2, listOf4);
    }
}
