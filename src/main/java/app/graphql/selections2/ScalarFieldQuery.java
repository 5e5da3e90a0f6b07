/*
 * Builds the selection list for one field that takes one variable-bound argument and returns a
 * non-null value of the UnionTypeDef01 union. That value selects a non-null string field and then
 * two fragments. Each fragment has one type condition and a single nullable field:
 * CustomScalarSchemaTypeI2 in the first, a string in the second. Which field the response carries
 * depends on which fragment's condition matches the value's concrete type.
 * FieldArgumentHelper.buildFieldWithArgument combines the argument, the unbuilt field builder and
 * the three-slot list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionTypeDef01;

public abstract class ScalarFieldQuery {
    /**
     * Holds the helper's result and is set once during class initialization.
     */
    public static final List<CompiledSelection> selections;

    static {
        // One nullable CustomScalarSchemaTypeI2 field, the whole body of the first fragment.
        List firstFragmentFields = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("1B1E0F0D01020C00162714"), CustomScalarSchemaTypeI2.type).build());
        // One nullable string field, the whole body of the second fragment.
        List secondFragmentFields = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0A151E021C0817111B011E"), StringScalarType.customScalarType).build());
        // Three slots, in the order the response selections are listed: the string field, the
        // first fragment, the second fragment.
        CompiledSelection[] selectionArray = new CompiledSelection[3];
        selectionArray[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build();
        // Name and type condition come from one encoded string, and the fragment's body is
        // firstFragmentFields.
        selectionArray[1] = new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A200B1D02170B310B040B0B022F0D01020C36070D1308121D"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A200B1D02170B310B040B0B022F0D01020C36070D1308121D"))).selections(firstFragmentFields).build();
        CompiledFragment secondFragment = new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A22021114041C230B0A11053E0215280E120B162B021F0E1C"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A22021114041C230B0A11053E0215280E120B162B021F0E1C"))).selections(secondFragmentFields).build();
        // listOf wraps the array, so the later assignment is still part of the list
        List fields = CollectionsKt.listOf(selectionArray);
        // Slot 2 is filled after the list exists, yet it still shows up in it before selections is
        // assigned.
        selectionArray[2] = secondFragment;
        CompiledArgument compiledArgument = new CompiledArgument(UnityPlayerActivity.adjustValue("071E1D141A"), new CompiledVariable(UnityPlayerActivity.adjustValue("071E1D141A")), false);
        // The union is wrapped in CompiledNotNullType, so this single field may not be null.
        CompiledNotNullType fieldType = new CompiledNotNullType(UnionTypeDef01.type);
        String fieldName = UnityPlayerActivity.adjustValue("00171D3102001E00003E0204170F021E3A000B1D02170B310B040B0B022F0D01020C");
        List fragment = fields;
        CompiledField.Builder builder = new CompiledField.Builder(fieldName, fieldType);
        // fragment and fields name the same list, and builder is passed unbuilt so the helper can
        // attach the argument.
        selections = FieldArgumentHelper.buildFieldWithArgument(compiledArgument, builder, fragment);
    }
}
