/*
 * Builds a constant Apollo compiled selection tree once, in a static initializer, and publishes it
 * through __selections. The leaf lists are built first. They are wrapped into three single-type
 * fragments, and those fragments sit beside one String field under a single root field whose type
 * comes from UnionTypeProviderD. Every field and type name comes from
 * UnityPlayerActivity.adjustValue at class initialization. An exception there surfaces as
 * ExceptionInInitializerError, and the class stays unusable for the rest of the process.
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
import app.graphql.types.UnionTypeProviderD;
import app.graphql.types.IntScalarType;
import app.graphql.types.StringScalarType;

// Compiled GraphQL selection set; field and type names are decoded when the class loads.
public abstract class CardQuerySelections {
    /**
     * Assigned exactly once, at the end of the static block. Any reader sees it only after class
     * initialization finishes, so it is never observed unset.
     */
    public static final List<CompiledSelection> __selections;

    static {
        // Two non-null scalar fields, one String and one Int, which become the children of the
        // first fragment in listOf4.
        List listOf = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("061103050204"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("001515152F17060C1E0F1201042F071300002319010D0712"), new CompiledNotNullType(IntScalarType.customScalarType)).build()});
        // listOf2 and listOf3 hold the same single non-null String field but are built separately.
        // Each feeds a different fragment, so editing one leaves the other fragment unchanged.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("03151E120F0602"), new CompiledNotNullType(StringScalarType.customScalarType)).build());
        List listOf3 = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("03151E120F0602"), new CompiledNotNullType(StringScalarType.customScalarType)).build());
        // Four entries: a non-null String field, then three fragments. Each fragment passes the
        // same string as its type condition and as its only possible type, so its children apply
        // to exactly one concrete type.
        List listOf4 = CollectionsKt.listOf((Object[]) new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D3102001E00003123180609041411170A380C0F0A0D02"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D3102001E00003123180609041411170A380C0F0A0D02"))).selections(listOf).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D3102001E000031380C0F0A0D023607091708121A08080B013E1F020D2B190F04071D0408052B13150A00"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D3102001E000031380C0F0A0D023607091708121A08080B013E1F020D2B190F04071D0408052B13150A00"))).selections(listOf2).build(), new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D3102001E000031231806090414113A0F1E090D0B350F0A061A1C08052B13150A00"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D3102001E000031231806090414113A0F1E090D0B350F0A061A1C08052B13150A00"))).selections(listOf3).build()});
        String adjustValue = UnityPlayerActivity.adjustValue("00171D3102001E000031031806090414113A0F1E090D0B");
        // The root type is wrapped in CompiledNotNullType, so a null value for this field does not
        // match the schema the tree describes.
        CompiledField.Builder builder = new CompiledField.Builder(adjustValue, new CompiledNotNullType(UnionTypeProviderD.INSTANCE.getType()));
        String adjustValue2 = UnityPlayerActivity.adjustValue("1E0208070B15040D");
        // The argument name and its CompiledVariable share adjustValue2, so the operation must
        // define a variable under that same name. The false marks it as a non-key argument. The
        // unbuilt root builder goes to FieldArgumentHelper.buildFieldWithArgument together with
        // listOf4, and its returned list is the whole selection set.
        __selections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(adjustValue2, new CompiledVariable(adjustValue2), false), builder, listOf4);
    }
}
