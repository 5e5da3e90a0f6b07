package app.graphql.selections;

import app.graphql.types.DetailsPageType;
import app.graphql.types.CustomScalarBoolean;
import app.graphql.types.ObjectSchemaTypeI1;
import app.graphql.types.IconObjectType;
import app.graphql.types.ObjectTypeSchema34;
import app.graphql.types.UnionTypeHolderK;
import app.graphql.types.InterfaceTypeDef02;
import com.apollographql.apollo3.api.CompiledListType;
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

import types.ReferenceScalarType;
import types.RequiredScalarType;
import app.graphql.types.StringScalarType;

public abstract class ActionEntitySelections {
    public static final List<CompiledSelection> selections;

    static {
        List listedFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("0714"),
                ReferenceScalarType.INSTANCE.getCustomScalarType()
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("0A191E1102001E2B130315"),
                StringScalarType.customScalarType
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("070329081D110B040B0F120104"),
                CustomScalarBoolean.type
            ).build()
        });

        List nestedFields = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("091100042705"),
                new CompiledNotNullType(ReferenceScalarType.INSTANCE.getCustomScalarType())
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("0A151900070D143513091539181E04"),
                new CompiledNotNullType(DetailsPageType.Companion.getType())
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1B1E0407070403201C1A1919182705"),
                new CompiledNotNullType(RequiredScalarType.INSTANCE.getType())
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1A19190D0B"),
                StringScalarType.customScalarType
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1A110A12"),
                new CompiledListType(ObjectSchemaTypeI1.type)
            ).selections(listedFields).build()
        });

        String nestedType = UnityPlayerActivity.adjustValue("29110004");
        List interfaceSelections = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                new CompiledNotNullType(StringScalarType.customScalarType)
            ).build(),
            new CompiledFragment.Builder(nestedType, CollectionsKt.listOf(nestedType))
                .selections(nestedFields).build(),
            new CompiledFragment.Builder(nestedType, CollectionsKt.listOf(nestedType))
                .selections(FetchPresenceCoroutine.selections).build()
        });

        List actionTypes = CollectionsKt.listOf(new String[]{
            UnityPlayerActivity.adjustValue("3E19030E1A311500220103193102001E200A07043D0D0F180217330D04040E00"),
            "PinotEntityPlaybackAction",
            UnityPlayerActivity.adjustValue("3E19030E1A2409111B1A092C050A3508291B1D042C021A08080B"),
            "PinotPageRefreshAction",
            UnityPlayerActivity.adjustValue("3E19030E1A310602173B0009001A04260606071F03"),
            "PinotNavigateToMyListTabAction",
            UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E2615023D0402130B2004111B011E"),
            "PinotNavigateToNetflixAppAction",
            UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E230C011E1C0C183E000000330D04040E00"),
            "PinotNavigateToEpisodesPageAction",
            UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E2300171E3C040F052809161B0A152C111E2004111B011E"),
            "PinotStartGameAction",
            UnityPlayerActivity.adjustValue("3E19030E1A3302160703152A000304260606071F03"),
            "PinotGetMobileAppAction",
            UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E26061A07151B0403040911012F131908010F"),
            "PinotEntityAddToRemindersAction",
            UnityPlayerActivity.adjustValue("3E19030E1A3204171D021C390E3D0404111B011E2C021A08080B")
        });
        List unionSelections = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                new CompiledNotNullType(StringScalarType.customScalarType)
            ).build(),
            new CompiledFragment.Builder(
                UnityPlayerActivity.adjustValue("3E19030E1A2004111B011E"),
                actionTypes
            ).selections(ActionFragmentSelections.selections).build()
        });

        String aliasedType = UnityPlayerActivity.adjustValue("271D0C060B");
        List aliasedSelections = CollectionsKt.listOf(new CompiledSelection[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                new CompiledNotNullType(StringScalarType.customScalarType)
            ).build(),
            new CompiledFragment.Builder(aliasedType, CollectionsKt.listOf(aliasedType))
                .selections(IdentitySelections.selections).build()
        });

        CompiledField.Builder aliasedField = new CompiledField.Builder(
            UnityPlayerActivity.adjustValue("0F02191601130C"),
            IconObjectType.Companion.getType()
        ).alias(UnityPlayerActivity.adjustValue("0713020F"));
        List parameterizedSelections = FieldArgumentHelper.buildFieldWithArgument(
            new CompiledArgument(
                UnityPlayerActivity.adjustValue("1E111F000312"),
                new CompiledVariable(UnityPlayerActivity.adjustValue("071D0C060B3106171303032B0E1C2017153B0D1F03")),
                false
            ),
            aliasedField,
            aliasedSelections
        );

        selections = CollectionsKt.listOf(new CompiledField[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1B1E0407070403201C1A191918"),
                InterfaceTypeDef02.type
            ).selections(interfaceSelections).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("011E3D130B1214"),
                UnionTypeHolderK.unionType
            ).selections(unionSelections).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("0D1F03150B1913101302311F15190E150E"),
                ObjectTypeSchema34.schemaType
            ).selections(parameterizedSelections).build()
        });
    }
}
