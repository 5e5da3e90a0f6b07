package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ObjectTypeWithOneInterface;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.StringScalarType;

public abstract class SeasonListSelections {
    public static final List<CompiledSelection> selections;

    static {
        String itemType = UnityPlayerActivity.adjustValue("3E020207070D02");
        List itemSelections = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                new CompiledNotNullType(StringScalarType.customScalarType)
            ).build(),
            new CompiledFragment.Builder(itemType, CollectionsKt.listOf(itemType))
                .selections(ModuleSelections.selections).build()
        });

        selections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("010703041C26120C16"),
                new CompiledNotNullType(CustomScalarSchemaTypeI2.type)
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1E020207070D0216"),
                new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ObjectTypeWithOneInterface.objectType)))
            ).selections(itemSelections).build()
        });
    }
}
