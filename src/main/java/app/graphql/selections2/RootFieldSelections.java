/*
 * Holds bellaRa, a one-element selection list requesting a single non-null string field with no
 * arguments or sub-selections, built when the class initializes.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringScalarType;

public abstract class RootFieldSelections {

    /**
     * The CompiledNotNullType wrapper means a null value for this field does not match the
     * declared type.
     */
    public static final List<CompiledSelection> bellaRa = CollectionsKt.listOf(
        new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("0D0208001A0434363D3A1F060400"),
            new CompiledNotNullType(StringScalarType.customScalarType)
        ).build()
    );
}
