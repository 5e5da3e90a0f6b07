/*
 * Describes two sibling top-level fields of a GraphQL selection set as compiled Apollo objects,
 * built once in the static initializer. The first field, typed InterfaceTypeDef02, reads a
 * non-null String and then applies a fragment whose child selections are reused from
 * VideoTypeSelections.selections. The second field, typed ObjectTypeSchema34, is assembled by
 * FieldArgumentHelper.buildFieldWithArgument from three inputs: an argument bound to an operation
 * variable, an aliased field builder typed by IconObjectType, and a child list. That child list
 * reuses IdentitySelections.selections inside a fragment.
 */
package app.graphql.selections;

import app.graphql.types.ObjectTypeSchema34;
import app.graphql.types.InterfaceTypeDef02;
import app.graphql.types.IconObjectType;
import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringScalarType;

/**
 * Abstract with only static state, so it works purely as a holder and is never instantiated.
 */
public abstract class ContentTypeSelections {

    /**
     * Set once during class initialization; the list order is the interface field first, then the
     * argument-carrying field.
     */
    public static final List<CompiledSelection> contentTypeSelections;

    static {
        // Reading VideoTypeSelections.selections and IdentitySelections.selections here makes Java
        // initialize those classes first if they are not initialized yet, so their lists exist
        // before they are nested. The first fragment's possible-types list has ten entries,
        // alternating an adjustValue result with a plain literal such as "Episode" or "Movie". In
        // the second field, the CompiledArgument takes its value from a CompiledVariable, so it is
        // filled from the operation's variables at run time, and false marks it as not a key
        // argument. The alias replaces the nested field's response key.
        contentTypeSelections = CollectionsKt.listOf(
                new CompiledField.Builder(
                        UnityPlayerActivity.adjustValue("1B1E0407070403201C1A191918"),
                        InterfaceTypeDef02.type
                ).selections(
                        CollectionsKt.listOf(
                                new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(),
                                new CompiledFragment.Builder(
                                        UnityPlayerActivity.adjustValue("3B1E0407070403201C1A191918"),
                                        CollectionsKt.listOf(
                                                UnityPlayerActivity.adjustValue("2D180C130F02130000"),
                                                "Episode",
                                                UnityPlayerActivity.adjustValue("29110004"),
                                                "GenericContainer",
                                                UnityPlayerActivity.adjustValue("291503130B"),
                                                "Movie",
                                                UnityPlayerActivity.adjustValue("3E151F12010F"),
                                                "Season",
                                                UnityPlayerActivity.adjustValue("3D180216"),
                                                "Supplemental"
                                        )
                                ).selections(VideoTypeSelections.selections).build()
                        )
                ).build(),
                new CompiledField.Builder(
                        UnityPlayerActivity.adjustValue("0D1F03150B1913101302311F15190E150E"),
                        ObjectTypeSchema34.schemaType
                ).selections(
                        FieldArgumentHelper.buildFieldWithArgument(
                                new CompiledArgument(UnityPlayerActivity.adjustValue("1E111F000312"), new CompiledVariable(UnityPlayerActivity.adjustValue("071D0C060B3106171303032B0E1C23081D131C04")), false),
                                new CompiledField.Builder(
                                        UnityPlayerActivity.adjustValue("0F02191601130C"),
                                        IconObjectType.Companion.getType()
                                ).alias(UnityPlayerActivity.adjustValue("18151F1507020609331C041A0E1C0A")),
                                CollectionsKt.listOf(
                                        new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(),
                                        new CompiledFragment.Builder(
                                                UnityPlayerActivity.adjustValue("271D0C060B"),
                                                CollectionsKt.listOf(UnityPlayerActivity.adjustValue("271D0C060B"))
                                        ).selections(IdentitySelections.selections).build()
                                )
                        )
                ).build()
        );
    }

}
