/*
 * Lists the selections for one polymorphic object. The first entry is a non-null String field,
 * followed by three fragments. Each fragment's type condition and its single possible type are
 * both computed by adjustValue from the same literal. The first fragment adds three non-null
 * fields, typed CustomScalarSchemaTypeI2, Int and Int, and the other two each read the same
 * non-null String field. The list is built directly with listOf, with no helper, so it is a flat
 * selection set rather than a field wrapping children.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.IntScalarType;
import app.graphql.types.StringScalarType;

/**
 * Abstract with only static state; it is never instantiated and serves as a holder for
 * pageSelections.
 */
public abstract class PageContentSelections {

    /**
     * Holds the shared String field first, then the three fragments in declaration order. It is
     * filled once at class initialization.
     */
    public static final List<CompiledSelection> pageSelections;

    static {
        // Each of the three fragments is a CompiledFragment.Builder given a type condition and a
        // one-entry possible-types list, both from identical literals, and then built with its own
        // child list. Only the first fragment requests values beyond the String field, and all
        // three of those are wrapped in CompiledNotNullType. A response of that type must
        // therefore carry all three; a null in any of them breaks the declared non-null shape.
        pageSelections = CollectionsKt.listOf(
                new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build(),
                new CompiledFragment.Builder(
                        UnityPlayerActivity.adjustValue("20373D321A00133A211B1200081A32130406381101140B20142C1C1A2318020D041416"),
                        CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D321A00133A211B1200081A32130406381101140B20142C1C1A2318020D041416"))
                ).selections(
                        CollectionsKt.listOf(
                                new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D040C152A04010C1C0704040E002F060817"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type)).build(),
                                new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D040C1538000B1017"), new CompiledNotNullType(IntScalarType.customScalarType)).build(),
                                new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F170A130B060611170A2319001A370609070B"), new CompiledNotNullType(IntScalarType.customScalarType)).build()
                        )
                ).build(),
                new CompiledFragment.Builder(
                        UnityPlayerActivity.adjustValue("20373D321A00133A27001B030E190F3411131A340807070F0E111B011E28131C0E15"),
                        CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D321A00133A27001B030E190F3411131A340807070F0E111B011E28131C0E15"))
                ).selections(
                        CollectionsKt.listOf(
                                new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build()
                        )
                ).build(),
                new CompiledFragment.Builder(
                        UnityPlayerActivity.adjustValue("20373D321A00133A331C13050818040336060F0429040808090C06071F03241C130817"),
                        CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D321A00133A331C13050818040336060F0429040808090C06071F03241C130817"))
                ).selections(
                        CollectionsKt.listOf(
                                new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType)).build()
                        )
                ).build()
        );
    }

}
