/*
 * Publishes a one-entry selection list: a single non-null field typed by the
 * CustomScalarSchemaTypeI2 custom scalar.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarSchemaTypeI2;

public abstract class ArtworkIdFragment {
    public static final List<CompiledSelection> fields;

    static {
        // Built once at class load and shared by every reader of fields.
        fields = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0714"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build());
    }
}
