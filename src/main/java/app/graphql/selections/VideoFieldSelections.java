package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import types.ReferenceScalarType;
import types.RequiredScalarType;
import app.graphql.types.StringScalarType;

public abstract class VideoFieldSelections {
    public static final List<CompiledSelection> selections;

    static {
        selections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                new CompiledNotNullType(StringScalarType.customScalarType)
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("18190904012803"),
                new CompiledNotNullType(ReferenceScalarType.INSTANCE.getCustomScalarType())
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1B1E0407070403201C1A1919182705"),
                new CompiledNotNullType(RequiredScalarType.INSTANCE.getType())
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1A19190D0B"),
                StringScalarType.customScalarType
            ).build()
        });
    }
}
