/*
 * Builds the selections for one root field that takes an argument and has the non-null union type
 * UnionTypeSchema02, storing them in linkSelections at class initialisation. Beneath it sit a
 * non-null String field and three inline fragments, each narrowed to one member type and selecting
 * one field. FieldArgumentHelper.buildFieldWithArgument combines the argument, the root builder
 * and the four selections.
 */
package bellara;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.UnionTypeSchema02;
import app.graphql.types.StringScalarType;

public abstract class LinkData {
    public static final List<CompiledSelection> linkSelections;

    static {
        // This is the selection for the first fragment: one nullable field of the
        // CustomScalarSchemaTypeI2 type.
        List listOf = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D1503050B132E01"), CustomScalarSchemaTypeI2.type).build());
        String adjusted = UnityPlayerActivity.adjustValue("0A151E021C0817111B011E");
        // listOf2 and listOf3 hold separately built but identical nullable String fields under the
        // same name, one for each remaining fragment. For listOf3 the scalar type is only fetched
        // into a local first.
        List listOf2 = CollectionsKt.listOf(new CompiledField.Builder(adjusted, StringScalarType.INSTANCE.getCustomScalarType()).build());
        CustomScalarType customScalarType = StringScalarType.INSTANCE.getCustomScalarType();
        List listOf3 = CollectionsKt.listOf(new CompiledField.Builder(adjusted, customScalarType).build());
        // Four slots hold the plain field at index 0 and the fragments at 1 to 3. Each fragment
        // uses one adjusted string both as its type condition and as its single possible type.
        CompiledSelection[] selections = new CompiledSelection[4];
        String adjusted2 = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        selections[0] = new CompiledField.Builder(adjusted2, new CompiledNotNullType(StringScalarType.INSTANCE.getCustomScalarType())).build();
        String adjusted3 = UnityPlayerActivity.adjustValue("20373D271C08020B161D18041131200406171E04240F1808130406071F03321B020400011D");
        selections[1] = new CompiledFragment.Builder(adjusted3, CollectionsKt.listOf(adjusted3)).selections(listOf).build();
        String adjusted4 = UnityPlayerActivity.adjustValue("20373D271C08020B161D180411312809131B1A111908010F290A06281F180F0A2415171D1C");
        selections[2] = new CompiledFragment.Builder(adjusted4, CollectionsKt.listOf(adjusted4)).selections(listOf2).build();
        String adjusted5 = UnityPlayerActivity.adjustValue("20373D271C08020B161D18041131200406171E04240F1808130406071F03241C130817");
        selections[3] = new CompiledFragment.Builder(adjusted5, CollectionsKt.listOf(adjusted5)).selections(listOf3).build();
        String adjusted7 = UnityPlayerActivity.adjustValue("00171D271C08020B161D18041131000406171E04240F1808130406071F03");
        CompiledField.Builder builder = new CompiledField.Builder(adjusted7, new CompiledNotNullType(UnionTypeSchema02.schemaType));
        // The false given to CompiledArgument below is its key flag, so this argument is not
        // marked as a key argument.
        String adjusted8 = UnityPlayerActivity.adjustValue("071E1D141A");

        // Root field taking one argument bound to the variable of the same name
        linkSelections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(adjusted8, new CompiledVariable(UnityPlayerActivity.adjustValue("071E1D141A")), false), builder, CollectionsKt.listOf(selections));
    }
}
