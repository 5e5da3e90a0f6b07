/*
 * Builds the selection for a field of UnionOfFourObjects that takes one argument from the
 * operation variable of the same name. Under it are a typename field and one fragment for a single
 * type. That fragment selects a non-null CustomScalarSchemaTypeI2 field and a nullable
 * UnionTypeHolderA field. The inner field again has a typename field and a fragment that reuses
 * ContainerSelections2.fields. Lists are built from the deepest level up, and
 * FieldArgumentHelper.buildFieldWithArgument combines the outer builder, the argument and the
 * sub-list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.ContainerSelections2;
import app.graphql.selections.FieldArgumentHelper;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionOfFourObjects;
import app.graphql.types.UnionTypeHolderA;

public abstract class UnionSelections2 {
    public static final List<CompiledSelection> selections;

    // Selection set built from the innermost level outward.
    static {
        String typename = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");

        CompiledSelection[] contentSelections = new CompiledSelection[2];
        contentSelections[0] = new CompiledField.Builder(typename, new CompiledNotNullType(StringScalarType.customScalarType)).build();
        String contentFragmentType = UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C09");
        // Reading ContainerSelections2.fields makes that class initialize first, so the reused
        // field list is complete before it is embedded in this fragment.
        contentSelections[1] = new CompiledFragment.Builder(contentFragmentType, CollectionsKt.listOf(contentFragmentType)).selections(ContainerSelections2.fields).build();
        List<CompiledSelection> contentSelectionList = CollectionsKt.listOf(contentSelections);

        CompiledField[] fragmentFields = new CompiledField[2];
        // This field is non-null, while the next one, of UnionTypeHolderA, is not wrapped and is
        // declared nullable.
        fragmentFields[0] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00110004"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build();
        fragmentFields[1] = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D051F130B0F13351E0F0908132B0F13170B"), UnionTypeHolderA.Companion.getType()).selections(contentSelectionList).build();
        List<CompiledField> fragmentSelections = CollectionsKt.listOf(fragmentFields);

        // The outer level repeats the inner level's shape: the typename field first, then a single
        // fragment whose type condition is also its only possible type.
        CompiledSelection[] unionSelections = new CompiledSelection[2];
        unionSelections[0] = new CompiledField.Builder(typename, new CompiledNotNullType(StringScalarType.customScalarType)).build();
        String fragmentType = UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A");
        unionSelections[1] = new CompiledFragment.Builder(fragmentType, CollectionsKt.listOf(fragmentType)).selections(fragmentSelections).build();
        List<CompiledSelection> unionSelectionList = CollectionsKt.listOf(unionSelections);

        CompiledField.Builder unionFieldBuilder = new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D2D0B000300000C1F0C130A3E171717181902141D2E0406071C02080F0D04"), UnionOfFourObjects.type);
        // The argument's value is a CompiledVariable with the same name as the argument, so at
        // execution it is bound to the operation variable of that name.
        CompiledArgument argument = new CompiledArgument(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304"), new CompiledVariable(UnityPlayerActivity.adjustValue("02150C050B13050A131C1423000304")), false);
        selections = FieldArgumentHelper.buildFieldWithArgument(argument, unionFieldBuilder, unionSelectionList);
    }
}
