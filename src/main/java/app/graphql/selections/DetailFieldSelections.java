package app.graphql.selections;

import app.graphql.types.CustomScalarDef01;
import app.graphql.types.CustomScalarAny;
import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import types.ReferenceScalarType;
import app.graphql.types.StringScalarType;

public abstract class DetailFieldSelections {
    public static final List<CompiledSelection> selections;

    static {
        selections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1A19190D0B"),
                new CompiledNotNullType(StringScalarType.customScalarType)
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("021F0E0A0B052300010D0204111A08080B"),
                new CompiledNotNullType(StringScalarType.customScalarType)
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("021F0E0A0B052E061D00251F0D"),
                CustomScalarAny.type
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1B1E010E0D0A0201360B030E130711130C1D00"),
                new CompiledNotNullType(StringScalarType.customScalarType)
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1B1E010E0D0A02013B0D1F03341C0D"),
                CustomScalarAny.type
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("0D0208001A04032406"),
                CustomScalarDef01.type
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("021F0E0A0B05340A001A3F1F050B13"),
                ReferenceScalarType.INSTANCE.getCustomScalarType()
            ).build()
        });
    }
}
