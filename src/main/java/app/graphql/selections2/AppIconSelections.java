/*
 * Builds, once at class load, an Apollo compiled selection tree that describes which fields a
 * GraphQL operation reads, and publishes it as appIconSelections. The static block builds
 * bottom-up. The leaf lists come first: two scalar fields for one object, one string field for an
 * icon, and three fields for an app object. These are then nested under three child fields, which
 * go with an unbuilt parent field builder to SelectionListHelper.withSelections. Every field and
 * argument name is taken from UnityPlayerActivity.adjustValue while the class initializes.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.types.CustomScalarHolderA;
import app.graphql.types.CustomScalarBoolean;
import app.graphql.types.IntScalarType;
import app.graphql.types.StringScalarType;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.ObjectTypeSchema06;
import app.graphql.types.IconObjectType;
import app.graphql.types.ObjectTypeSchema25;
import app.graphql.types.AppObjectType;
import app.graphql.types.ReleaseStatus;
import app.graphql.selections.SelectionListHelper;

public abstract class AppIconSelections {

    /**
     * Assigned once, as the last step of the static block; JVM class initialization finishes
     * before any other class can read it, so readers never see a partial tree.
     */
    public static final List<CompiledSelection> appIconSelections;

    static {
        // Two nullable leaves, a custom scalar and a boolean; they become the children of the
        // ObjectTypeSchema06 field below, so they must exist before that builder is built.
        List cb2 = CollectionsKt.listOf((Object[]) new CompiledField[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("00171D321B0F1400062A111904"),
                CustomScalarHolderA.customScalarType
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("00171D2507121709131723180F1D041332131C1E040F09"),
                CustomScalarBoolean.type
            ).build()
        });
        // Fetched once and reused for every nullable string field here, in both the icon and the
        // app selections.
        CustomScalarHolderTwo stringScalar = StringScalarType.companion;
        // The single string field requested from the icon object, with no arguments and no nested
        // selections.
        List iconSelections = CollectionsKt.listOf(
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1B0201"),
                stringScalar.getCustomScalarType()
            ).build()
        );
        // Three fields on the app object: a non-null Int, which is the only CompiledNotNullType in
        // this file, a nullable string, and an icon field. The icon field has one argument whose
        // value is a literal map: a constant "APP_ICON" plus a nested map holding 40. These are
        // fixed in the query rather than bound to variables, so changing them means editing this
        // code.
        List appSelections = CollectionsKt.listOf((Object[]) new CompiledField[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("091100042705"),
                new CompiledNotNullType(IntScalarType.customScalarType)
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("1A19190D0B"),
                stringScalar.getCustomScalarType()
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("0F02191601130C"),
                IconObjectType.Companion.getType()
            ).arguments(
                CollectionsKt.listOf(
                    new CompiledArgument(UnityPlayerActivity.adjustValue("1E111F000312"), MapsKt.mapOf(
                            TuplesKt.to(
                                UnityPlayerActivity.adjustValue("0F02191601130C310B1E15"),
                                "APP_ICON"
                            ),
                            TuplesKt.to(
                                UnityPlayerActivity.adjustValue("0A19000400120E0A1C"),
                                MapsKt.mapOf(
                                    TuplesKt.to(
                                        UnityPlayerActivity.adjustValue("1919091506"),
                                        40
                                    )
                                )
                            )
                        ), false)
                )
            ).selections(
                iconSelections
            ).build()
        });
        // The root builder is passed unbuilt, together with its three children, to the helper,
        // whose result becomes the public list. The children are a release-status enum, the
        // ObjectTypeSchema06 field carrying cb2, and the app field carrying appSelections.
        List selections = SelectionListHelper.withSelections(
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("00171D221B1315001C1A2001001A0708171F29110004"),
                ObjectTypeSchema25.schemaType
            ),
            CollectionsKt.listOf((Object[]) new CompiledField[]{
                new CompiledField.Builder(
                    UnityPlayerActivity.adjustValue("00171D330B0D0204010B2319001A1414"),
                    ReleaseStatus.Companion.getType()
                ).build(),
                new CompiledField.Builder(
                    UnityPlayerActivity.adjustValue("00171D260F0C02360700030815"),
                    ObjectTypeSchema06.schemaType
                ).selections(
                    cb2
                ).build(),
                new CompiledField.Builder(
                    UnityPlayerActivity.adjustValue("09110004"),
                    AppObjectType.Companion.getType()
                ).selections(
                    appSelections
                ).build()
            })
        );
        appIconSelections = selections;
    }
}
