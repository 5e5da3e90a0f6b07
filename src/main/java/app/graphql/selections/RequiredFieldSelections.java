package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import types.RequiredScalarType;

public abstract class RequiredFieldSelections {
    public static final List<CompiledSelection> selections;

    static {
        selections = CollectionsKt.listOf(new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("0714"),
            new CompiledNotNullType(RequiredScalarType.INSTANCE.getType())
        ).build());
    }
}
