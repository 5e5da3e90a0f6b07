package app.graphql.selections;

import app.graphql.types.DetailsPageType;
import app.graphql.types.CustomScalarBoolean;
import app.graphql.types.ObjectSchemaTypeI1;
import app.graphql.types.IconObjectType;
import app.graphql.types.ObjectTypeSchema34;
import app.graphql.types.UnionTypeHolderK;
import app.graphql.types.InterfaceTypeDef02;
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

import types.RequiredScalarType;
import app.graphql.types.StringScalarType;

public abstract class ContainerEntitySelections {
    public static final List<CompiledSelection> selections;

    static {
        List parameterizedFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("051514"),
                StringScalarType.customScalarType
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1B0201"),
                StringScalarType.customScalarType
            ).build()
        });

        CompiledField.Builder parameterizedField = new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("0F02191601130C"),
            IconObjectType.Companion.getType()
        );
        List parameterizedSelections = FieldArgumentHelper.buildFieldWithArgument(
            new CompiledArgument(
                UnityPlayerActivity.adjustValue("1E111F000312"),
                new CompiledVariable(UnityPlayerActivity.adjustValue("071D0C060B3106171303032B0E1C260608171D390E0E00")),
                false
            ),
            parameterizedField,
            parameterizedFields
        );

        List firstFragmentFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                new CompiledNotNullType(StringScalarType.customScalarType)
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1E110E0A0F06022B130315"),
                StringScalarType.customScalarType
            ).build()
        });

        List secondFragmentFields = CollectionsKt.listOf(new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
            new CompiledNotNullType(StringScalarType.customScalarType)
        ).build());

        String firstUnionType = UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E2615023D0402130B2004111B011E");
        String secondUnionType = UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E290006081C04192F111724111A19020F");
        List unionSelections = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                new CompiledNotNullType(StringScalarType.customScalarType)
            ).build(),
            new CompiledFragment.Builder(firstUnionType, CollectionsKt.listOf(firstUnionType))
                .selections(firstFragmentFields).build(),
            new CompiledFragment.Builder(secondUnionType, CollectionsKt.listOf(secondUnionType))
                .selections(secondFragmentFields).build()
        });

        String nestedType = UnityPlayerActivity.adjustValue("29110004");
        List nestedSelections = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                new CompiledNotNullType(StringScalarType.customScalarType)
            ).build(),
            new CompiledFragment.Builder(nestedType, CollectionsKt.listOf(nestedType))
                .selections(ArtworkNodeFragment.fields).build()
        });

        List interfaceSelections = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                new CompiledNotNullType(StringScalarType.customScalarType)
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1B1E0407070403201C1A1919182705"),
                new CompiledNotNullType(RequiredScalarType.INSTANCE.getType())
            ).build(),
            new CompiledFragment.Builder(nestedType, CollectionsKt.listOf(nestedType))
                .selections(nestedSelections).build()
        });

        selections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                new CompiledNotNullType(StringScalarType.customScalarType)
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("0D1F03150B1913101302311F15190E150E"),
                ObjectTypeSchema34.schemaType
            ).selections(parameterizedSelections).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("011E3D130B1214"),
                UnionTypeHolderK.unionType
            ).selections(unionSelections).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1B1E0407070403201C1A191918"),
                InterfaceTypeDef02.type
            ).selections(interfaceSelections).build()
        });
    }
}
