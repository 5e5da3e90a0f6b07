/*
 * Compiles the selection for one field whose type is a four-object union, taking one argument
 * bound to a same-named operation variable. Only one of the four members gets a fragment, so
 * objects of the other three types receive just the leading non-null string field. Inside that
 * fragment, a nested ObjectTypeSchema02 field takes its own argument. It reuses
 * PageEntitySelections.fields as the children of a further fragment, which means this tree depends
 * on that class being initialized first. The result of FieldArgumentHelper.buildFieldWithArgument
 * is kept in a public static list.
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
import app.graphql.selections.PageEntitySelections;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.ObjectTypeSchema02;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionOfFourObjects;

public abstract class UnionItemSelections {
    /**
     * Assigned once, after PageEntitySelections.fields has been read during this class's
     * initialization.
     */
    public static final List<CompiledSelection> unionSelections;

    static {
        // The nested field's argument name and the variable it is bound to are two different
        // strings. An operation using this tree must therefore declare a variable under the second
        // name. The argument name does not have to match it. The innermost fragment takes its
        // children from PageEntitySelections.fields instead of defining them here, so editing that
        // list's definition changes this selection too. Within the outer fragment, the non-null
        // CustomScalarSchemaTypeI2 field comes before the nested object field. That nested object
        // repeats the leading string field at its own level because it has its own fragment.
        List selections = FieldArgumentHelper.buildFieldWithArgument(
                new CompiledArgument(adjustValue("02150C050B13050A131C1423000304"), new CompiledVariable(adjustValue("02150C050B13050A131C1423000304")), false),
                new CompiledField.Builder(
                        adjustValue("00171D2D0B000300000C1F0C130A"),
                        UnionOfFourObjects.type),
                CollectionsKt.listOf(new CompiledSelection[]{
                        (new CompiledField.Builder(adjustValue("312F19181E0409041F0B"),
                                new CompiledNotNullType(StringScalarType.customScalarType)))
                                .build(),
                        new CompiledFragment.Builder(
                                adjustValue("20373D2D0B000300000C1F0C130A"),
                                CollectionsKt.listOf(new String[]{adjustValue("20373D2D0B000300000C1F0C130A")})
                        )
                                .selections(
                                        CollectionsKt.listOf(new CompiledSelection[]{
                                                (new CompiledField.Builder(adjustValue("00110004"),
                                                        new CompiledNotNullType(CustomScalarSchemaTypeI2.type)))
                                                        .build(),
                                                (new CompiledField.Builder(
                                                        adjustValue("1A1F1D240015150C171D"),
                                                        ObjectTypeSchema02.schemaType
                                                ))
                                                        .arguments(
                                                                CollectionsKt.listOf(new CompiledArgument(adjustValue("08191F121A"), new CompiledVariable(adjustValue("031115240015150C171D")), false))
                                                        )
                                                        .selections(
                                                                CollectionsKt.listOf(new CompiledSelection[]{
                                                                        (new CompiledField.Builder(adjustValue("312F19181E0409041F0B"),
                                                                                new CompiledNotNullType(StringScalarType.customScalarType)))
                                                                                .build(),
                                                                        new CompiledFragment.Builder(
                                                                                adjustValue("20373D2D0B000300000C1F0C130A3E220B061C1908122D0E090B170D04040E00"),
                                                                                CollectionsKt.listOf(new String[]{adjustValue("20373D2D0B000300000C1F0C130A3E220B061C1908122D0E090B170D04040E00")})
                                                                        )
                                                                                .selections(PageEntitySelections.fields)
                                                                                .build()
                                                                })
                                                        )
                                                        .build()
                                        })
                                )
                                .build()
                })
        );
        // The helper's raw List result is assigned without a cast, an unchecked conversion Java
        // permits for raw types.
        unionSelections = selections;

    }
}
