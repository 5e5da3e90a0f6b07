/*
 * Defines the compiled selection for one field of a two-member union, keyed by a single argument
 * bound to an operation variable of the same name. Under the field it first selects one non-null
 * string field and then adds one fragment per union member. Each fragment lists only its own type
 * condition as a possible type, so it applies only when the response object is exactly that type.
 * FieldArgumentHelper.buildFieldWithArgument assembles these pieces, and the result is kept in a
 * public static list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledNotNullType;
import static com.unity3d.player.UnityPlayerActivity.adjustValue;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.types.ContentItem;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionTypeWithTwoMembers;

public abstract class EnumFragmentSelections {
    public static final List<CompiledSelection> enumSelections;

    static {
        // The union field itself is nullable, since no CompiledNotNullType wraps it. The first
        // fragment selects a non-null string field whose name is the same string as the argument's
        // name. The second fragment selects one nullable ContentItem field. A new union member
        // would need its own fragment here. Without one, objects of that type get only the leading
        // string field.
        List selections = FieldArgumentHelper.buildFieldWithArgument(
                new CompiledArgument(adjustValue("1D030235010A020B"), new CompiledVariable(adjustValue("1D030235010A020B")), false),
                new CompiledField.Builder(adjustValue("1C1503041932342A26011B080F"),
                        UnionTypeWithTwoMembers.unionType),
                CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder(adjustValue("312F19181E0409041F0B"),
                                new CompiledNotNullType(StringScalarType.customScalarType)))
                                .build(),
                        new CompiledFragment.Builder(
                                adjustValue("3D232235010A020B200B1E08160B05"),
                                CollectionsKt.listOf(new String[]{adjustValue("3D232235010A020B200B1E08160B05")})
                        )
                                .selections(
                                        CollectionsKt.listOf(new CompiledSelection[]{
                                                (new CompiledField.Builder(adjustValue("1D030235010A020B"),
                                                        new CompiledNotNullType(StringScalarType.customScalarType)))
                                                        .build()
                                        })
                                )
                                .build(),
                        new CompiledFragment.Builder(adjustValue("3D232235010A020B3C01043F040004100016"),
                                CollectionsKt.listOf(new String[]{adjustValue("3D232235010A020B3C01043F040004100016")}))
                                        .selections(
                                                CollectionsKt.listOf(new CompiledSelection[]{
                                                        (new CompiledField.Builder(adjustValue("1C150C12010F"),
                                                                ContentItem.Companion.getType()))
                                                                .build()
                                                })
                                        )
                                        .build()
                })
        );

        // Reading this public field triggers class initialization, so callers get the list only
        // after the whole static block has finished.
        enumSelections = selections;

    }
}
