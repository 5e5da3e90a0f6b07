package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.AppStatus;
import app.graphql.types.CustomScalarDef01;
import app.graphql.types.EnumValueType;
import app.graphql.types.ObjectTypeDef34;
import app.graphql.types.ObjectTypeHolderG3;
import app.graphql.types.StringScalarType;

// Compiled GraphQL selection set of an NGPPlayer's presence fields (the friends' PresenceFields data): the player's
// presence, its status, when it was active and the app it is in. Its class was lost in the rewrite; the fields are
// those GameSelections selects for a player's presence.
public abstract class AvatarFragment {
    public static final List<CompiledSelection> fields;

    static {
        List<CompiledSelection> appFields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField.Builder("type", EnumValueType.Companion.getType()).build(),
                new CompiledField.Builder("title", StringScalarType.customScalarType).build()});
        List<CompiledSelection> presenceFields = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField.Builder("status", AppStatus.Companion.getType()).build(),
                new CompiledField.Builder("activeAt", CustomScalarDef01.type).build(),
                new CompiledField.Builder("app", ObjectTypeHolderG3.objectType).selections(appFields).build()});
        fields = SelectionListHelper.withSelections(new CompiledField.Builder("presence", ObjectTypeDef34.type), presenceFields);
    }
}
