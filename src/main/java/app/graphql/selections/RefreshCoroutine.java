/*
 * Builds the selections for one required ObjectTypeSchema03 field holding a required BlockedStatus
 * enum field and a nullable CustomScalarDef01 field, joined through
 * SelectionListHelper.withSelections.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.ObjectTypeSchema03;
import app.graphql.types.BlockedStatus;
import app.graphql.types.CustomScalarDef01;

// Compiled GraphQL selection set.
public abstract class RefreshCoroutine {

    public static final List<CompiledSelection> fields;

    static {
        // The enum type is read from BlockedStatus.Companion.getType() when this class
        // initializes, and this child list must exist before the parent builder receives it.
        List listListOf = CollectionsKt.listOf((Object[]) new CompiledField[]{new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D040C151B12"), new CompiledNotNullType(BlockedStatus.Companion.getType())).build(), new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D0208001A04032406"), CustomScalarDef01.type).build()});
        fields = SelectionListHelper.withSelections(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0C1C020205"), new CompiledNotNullType(ObjectTypeSchema03.schemaType)), listListOf);
    }
}
