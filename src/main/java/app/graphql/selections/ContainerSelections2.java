/*
 * Describes three non-null scalar fields and one non-null object field as static Apollo compiled
 * selections. The object field's fields are narrowed by a single-type fragment to
 * PromoSelections.selections. PageEntitySelections nests this list inside its own fragment, so any
 * change here also changes what that fragment selects.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ObjectTypeHolderX;
import app.graphql.types.CustomScalarHolderA;
import app.graphql.types.IntScalarType;
import app.graphql.types.StringScalarType;

/**
 * Holds only the static list below and is never instantiated.
 */
public abstract class ContainerSelections2 {
    /**
     * The fragment's type condition and its only possible type come from the same adjustValue
     * argument. Its fields therefore apply only to objects of exactly that type, and any other
     * object under the fourth field gets just the non-null string field listed before the
     * fragment.
     */
    public static final List<CompiledSelection> fields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E1F1E081A08080B"), new CompiledNotNullType(IntScalarType.customScalarType)).build(),
            new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C11030A"), new CompiledNotNullType(IntScalarType.customScalarType)).build(),
            new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D040C1538000B1017"), new CompiledNotNullType(CustomScalarHolderA.customScalarType)).build(),
            new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E1C0C180B13"), new CompiledNotNullType(ObjectTypeHolderX.objectType)).selections(CollectionsKt.listOf(new CompiledSelection[]{
                    new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(),
                    new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D3102001E0000"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D3102001E0000"))).selections(PromoSelections.selections).build()})).build()});
}
