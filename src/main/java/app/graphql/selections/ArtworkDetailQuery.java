/*
 * Builds, once when the class loads, the compiled selection tree of one GraphQL operation as
 * Apollo CompiledSelection objects and publishes it in the static fields list. Leaf fields and
 * small sub-selection lists are built first as locals and then nested under object fields in the
 * final top-level list, so each list must exist before the field that uses it. Field names come
 * from UnityPlayerActivity.adjustValue at run time. Two nested fragments borrow their selections
 * from ArtworkNodeFragment and CollectionSelections, whose static initializers the JVM runs on
 * first access.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.types.ObjectTypeDef01;
import app.graphql.types.ObjectTypeDef02;
import app.graphql.types.CustomScalarTypeProvider2;
import app.graphql.types.IntScalarType;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.StringScalarType;
import app.graphql.types.ObjectTypeSchema09;
import app.graphql.types.ObjectTypeSchema29;
import app.graphql.types.ObjectTypeWithSingleSupertypeE;
import app.graphql.types.PlainObjectTypeA;
import app.graphql.types.EnumValue;

/**
 * The class has no instance members; callers only read its static list.
 */
public abstract class ArtworkDetailQuery {
    /**
     * Assigned once in the static block below, and every reader shares this same list instance.
     */
    public static final List<CompiledSelection> fields;

    static {
        // One scalar holder is reused for every string-typed field. Its getCustomScalarType()
        // supplies the type each leaf builder needs: nullable fields use it bare, and non-null
        // ones wrap it in CompiledNotNullType.
        CustomScalarHolderTwo stringScalarType = StringScalarType.INSTANCE;
        CompiledSelection build = new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A151515"), stringScalarType.getCustomScalarType()).build();
        CompiledSelection build2 = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0B0604050B0F0400390B09"), stringScalarType.getCustomScalarType()).build();
        // Sub-selection of the first top-level field below; the order here is the order the two
        // fields take in the tree.
        List listOf = CollectionsKt.listOf(new CompiledSelection[]{build, build2});
        CompiledSelection build3 = new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A110A0D070F02"), stringScalarType.getCustomScalarType()).build();
        // Single-field selection for the object field that takes the second literal argument map.
        List listOf2 = CollectionsKt.listOf(build3);
        CompiledSelection build4 = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00110004"), stringScalarType.getCustomScalarType()).build();
        // Single-field selection placed under the PlainObjectTypeA field.
        List listOf3 = CollectionsKt.listOf(build4);
        // CompiledListType around CompiledNotNullType means the list itself may be null, but none
        // of its string elements may be.
        CompiledSelection build5 = new CompiledField.Builder(UnityPlayerActivity.adjustValue("031F09041D"), new CompiledListType(new CompiledNotNullType(stringScalarType.getCustomScalarType()))).build();
        // Int fields take their type from IntScalarType.companion through getType(), not from the
        // string holder.
        CustomScalarTypeProvider2 intScalarType = IntScalarType.companion;
        CompiledSelection build6 = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0311150803140A351E0F0908131D"), intScalarType.getType()).build();
        CompiledSelection build7 = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0319030803140A351E0F0908131D"), intScalarType.getType()).build();
        CompiledSelection build8 = new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C151C140713021631011E03040D150E131B1A09"), stringScalarType.getCustomScalarType()).build();
        CompiledSelection build9 = new CompiledField.Builder(UnityPlayerActivity.adjustValue("06111E22010F13171D021C08133D1417151D1C04"), stringScalarType.getCustomScalarType()).build();
        // Five selections for the ObjectTypeDef02 field, in this order: the string list from
        // build5, two ints and two strings.
        List listOf4 = CollectionsKt.listOf(new CompiledSelection[]{build5, build6, build7, build8, build9});
        // Two string leaves for the first aliased list field. listOf6 holds equal but separately
        // built selections for the second aliased field, so each aliased field owns its own list.
        List listOf5 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("051514"), stringScalarType.getCustomScalarType()).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1B0201"), stringScalarType.getCustomScalarType()).build()});
        List listOf6 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("051514"), stringScalarType.getCustomScalarType()).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1B0201"), stringScalarType.getCustomScalarType()).build()});
        // Selections for the trailing list field: a non-null string leaf, then two fragments with
        // the same single type condition. Their selections come from ArtworkNodeFragment.fields
        // and CollectionSelections.selections, and reading those fields here forces both classes
        // to initialize first.
        List listOf7 = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(stringScalarType.getCustomScalarType())).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("29110004"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("29110004"))).selections(ArtworkNodeFragment.fields).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("29110004"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("29110004"))).selections(CollectionSelections.selections).build()});
        // This list holds twelve top-level selections. Fields with literal arguments carry a
        // CompiledArgument whose value is a map built from TuplesKt pairs, for example a single
        // key mapped to the string ODP. The tenth and eleventh entries select the same field with
        // different arguments: an inner map value of 450 versus 608, and a different artwork type
        // string. Each therefore gets its own alias, because without aliases GraphQL would see one
        // response key with conflicting arguments.
        fields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D1F03150B191310130223140F0111140C01"), ObjectTypeDef01.type).arguments(CollectionsKt.listOf(new CompiledArgument(UnityPlayerActivity.adjustValue("0D1F03150B1913"), MapsKt.mapOf(TuplesKt.to(UnityPlayerActivity.adjustValue("1A1515152B170E0117001308340722080B060B0819"), "ODP")), false))).selections(listOf).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("01020404001506111B011E"), EnumValue.Companion.getType()).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0A151B080D04240A1F1E1119080C080B0C0617"), stringScalarType.getCustomScalarType()).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D051D110113130016221103061B00000001"), new CompiledListType(new CompiledNotNullType(stringScalarType.getCustomScalarType()))).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("18151F12070E09"), stringScalarType.getCustomScalarType()).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C1501040F12023C170F02"), intScalarType.getType()).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A110A0D070F0228171D030C060B"), ObjectTypeWithSingleSupertypeE.type).arguments(CollectionsKt.listOf(new CompiledArgument(UnityPlayerActivity.adjustValue("1A110A0D070F0237171F0508121A"), MapsKt.mapOf(TuplesKt.to(UnityPlayerActivity.adjustValue("1A091D040A340E261D000408191A"), "ODP")), false))).selections(listOf2).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0A151B04020E170000"), PlainObjectTypeA.type).selections(listOf3).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("08150C151B130216"), ObjectTypeDef02.type).selections(listOf4).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F02191601130C16"), new CompiledListType(new CompiledNotNullType(ObjectTypeSchema09.schemaType))).alias(UnityPlayerActivity.adjustValue("061F1F08140E09111302311F15190E150E01")).arguments(CollectionsKt.listOf(new CompiledArgument(UnityPlayerActivity.adjustValue("1E111F000312"), MapsKt.mapOf(TuplesKt.to("artworkType", UnityPlayerActivity.adjustValue("29312024312035312D263F3F28342E29313322")), TuplesKt.to(UnityPlayerActivity.adjustValue("0A19000400120E0A1C"), MapsKt.mapOf(TuplesKt.to(UnityPlayerActivity.adjustValue("1919091506"), 450))), TuplesKt.to(UnityPlayerActivity.adjustValue("081F1F0C0F1514"), CollectionsKt.listOf(new String[]{UnityPlayerActivity.adjustValue("39352F31"), "JPG"}))), false))).selections(listOf5).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F02191601130C16"), new CompiledListType(new CompiledNotNullType(ObjectTypeSchema09.schemaType))).alias(UnityPlayerActivity.adjustValue("18151F1507020609331C041A0E1C0A14")).arguments(CollectionsKt.listOf(new CompiledArgument(UnityPlayerActivity.adjustValue("1E111F000312"), MapsKt.mapOf(TuplesKt.to("artworkType", UnityPlayerActivity.adjustValue("29312024312035312D38353F3527222629")), TuplesKt.to(UnityPlayerActivity.adjustValue("0A19000400120E0A1C"), MapsKt.mapOf(TuplesKt.to(UnityPlayerActivity.adjustValue("1919091506"), 608))), TuplesKt.to(UnityPlayerActivity.adjustValue("081F1F0C0F1514"), CollectionsKt.listOf(new String[]{UnityPlayerActivity.adjustValue("39352F31"), "JPG"}))), false))).selections(listOf6).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D190008020015221303151E"), new CompiledListType(ObjectTypeSchema29.schemaType)).selections(listOf7).build()});
    }
}
