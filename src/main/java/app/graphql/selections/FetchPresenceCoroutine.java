package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledField;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ObjectTypeSchema27;
import app.graphql.types.StringScalarType;

public abstract class FetchPresenceCoroutine {
    public static final List<CompiledSelection> selections;

    static {
        List argFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1B1E04170B1314041E2219030A3B130E"),
                StringScalarType.customScalarType
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("0A191E1102001E36070C0404150204"),
                StringScalarType.customScalarType
            ).build()
        });

        selections = SelectionListHelper.withSelections(new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("1D050F260F0C02"),
            ObjectTypeSchema27.schemaType
        ), argFields);
    }
}
