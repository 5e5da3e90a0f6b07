/*
 * Declares one GraphQL field selection for an Apollo compiled operation: a non-null String field
 * with one argument whose value is read from an operation variable. The field and argument names
 * come from UnityPlayerActivity.adjustValue calls made once, when the class initializes.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringScalarType;

public abstract class ArgumentFieldSelections {
    public static final List<CompiledSelection> fields;

    static {
        // A scalar field has no sub-selections, so it is built directly with arguments(...)
        // instead of going through a helper.
        fields = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D0208001A04261006013C0206070F330A190B1E"), new CompiledNotNullType(StringScalarType.customScalarType)).arguments(CollectionsKt.listOf(new CompiledArgument(UnityPlayerActivity.adjustValue("1D1302110B"), new CompiledVariable(UnityPlayerActivity.adjustValue("1A1F06040032040A020B")), false))).build());
    }
}
