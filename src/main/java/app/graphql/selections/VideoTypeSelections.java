package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringScalarType;

public abstract class VideoTypeSelections {
    public static final List<CompiledSelection> selections;

    static {
        List possibleTypes = CollectionsKt.listOf(new String[]{
            UnityPlayerActivity.adjustValue("2B000412010502"),
            "Movie",
            UnityPlayerActivity.adjustValue("3D150C12010F"),
            UnityPlayerActivity.adjustValue("3D180216"),
            "Supplemental"
        });

        selections = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                new CompiledNotNullType(StringScalarType.customScalarType)
            ).build(),
            new CompiledFragment.Builder(
                UnityPlayerActivity.adjustValue("3819090401"),
                possibleTypes
            ).selections(VideoFieldSelections.selections).build()
        });
    }
}
