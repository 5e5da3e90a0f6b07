package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarBoolean;
import app.graphql.types.StringScalarType;

/** The PageInfo fragment's fields, as PageInfoAdapter2 reads them (SettingsData): the cursors around a page of entries. */
public abstract class PlayerFields {
    public static final List<CompiledSelection> SELECTIONS = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder("hasNextPage", new CompiledNotNullType(CustomScalarBoolean.type)).build(),
            new CompiledField.Builder("hasPreviousPage", new CompiledNotNullType(CustomScalarBoolean.type)).build(),
            new CompiledField.Builder("startCursor", StringScalarType.customScalarType).build(),
            new CompiledField.Builder("endCursor", StringScalarType.customScalarType).build()});
}
