/*
 * Builds the selection set for one list-valued field that takes a single argument bound to an
 * operation variable, and reads two non-null Int fields from each element.
 * FieldArgumentHelper.buildFieldWithArgument receives the argument, the still-unbuilt field
 * builder and the sub-field list, and its result becomes the shared fields constant.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.types.IntScalarType;
import app.graphql.types.PlainObjectTypeJ;

public abstract class ArgumentedListSelections {
    public static final List<CompiledSelection> fields;

    static {
        // The type wrappers read from the inside out: CompiledNotNullType makes each element
        // non-null, but CompiledListType itself is left unwrapped, so a null list is valid.
        fields = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(UnityPlayerActivity.adjustValue("1E11140D010003"), new CompiledVariable(UnityPlayerActivity.adjustValue("0F001D250F1506")), false), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F1C010E0D00130021171E19090B150E06260B031912"), new CompiledListType(new CompiledNotNullType(PlainObjectTypeJ.Companion.getType()))), CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A151E152705"), new CompiledNotNullType(IntScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D15010D"), new CompiledNotNullType(IntScalarType.customScalarType)).build()}));
    }
}
