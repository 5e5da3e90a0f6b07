/*
 * Publishes a two-entry selection list: a required int field, and one object field of
 * ObjectTypeDefinitionSix whose six sub-fields are built first as a local list.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.IntScalarType;
import app.graphql.types.StringScalarType;
import app.graphql.types.ObjectTypeDefinitionSix;

public abstract class ArtworkSummaryFragment {
    public static final List<CompiledSelection> fields;

    static {
        // Four nullable int fields come first, then one required string and one nullable string.
        // Only the fifth entry is wrapped in CompiledNotNullType, so it is the only sub-field
        // declared non-null.
        List listOf = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("0319032C0B0C08170B2912"), IntScalarType.customScalarType).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("031903320A0A3100001D19020F"), IntScalarType.customScalarType).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E110E0A0F0602361B1415240F2303"), IntScalarType.customScalarType).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("000500311C0E0400011D1F1F12"), IntScalarType.customScalarType).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E110E0A0F06022B130315"), new CompiledNotNullType(StringScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F001D321A0E1500271C1C"), StringScalarType.customScalarType).build()});
        // The object field itself is nullable, while the int beside it is not. The local list is
        // attached with selections() before build().
        fields = CollectionsKt.listOf(new CompiledSelection[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("091100042705"), new CompiledNotNullType(IntScalarType.customScalarType)).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F1E09130108032C1C1D040C0D0200130C1D00"), ObjectTypeDefinitionSix.type).selections(listOf).build()});
    }
}
