/*
 * Compiles the selection for a field that returns a non-null list of non-null members of a
 * three-member union, filtered by one argument bound to a same-named operation variable. Each list
 * item gets a leading non-null string field plus three type-conditioned fragments, one per member.
 * The fragment type names are kept in private constants so that each is written once and reused.
 * Every fragment starts with the same non-null CustomScalarSchemaTypeI2 field. The first fragment
 * adds a non-null string field and a non-null CustomScalarDef01 field, while the second and third
 * each add the same nullable string field. The combined tree from
 * FieldArgumentHelper.buildFieldWithArgument is stored in a public static list.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledListType;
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
import app.graphql.types.CustomScalarDef01;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.StringScalarType;
import app.graphql.types.ThreeMemberUnionTypeC;

public abstract class ItemListSelections {
    /**
     * Set once at the end of the static block from buildFieldWithArgument's return value.
     */
    public static final List<CompiledSelection> itemSelections;

    /**
     * Type condition of the first fragment. These three constants must stay above the static
     * block. Java runs static initializers in textual order, and reading a static field by its
     * simple name from an earlier block is a compile error.
     */
    private static final String fragment1Key = adjustValue("20373D200D090E00040B1D080F1A3E2A040005311E330B000336070D1308121D");
    /**
     * Second fragment's type name. It is passed both as the condition and as the only possible
     * type, so the fragment matches just that one concrete type.
     */
    private static final String fragment2Key = adjustValue("20373D200D090E00040B1D080F1A3E320B19001F1A0F2F020F0C171815000400152217000102");
    /**
     * Third fragment's type name, used the same way. Its fragment selects the same two field
     * names, with the same types, as the second fragment.
     */
    private static final String fragment3Key = adjustValue("20373D200D090E00040B1D080F1A3E26061A07151B04030409113E011306040A2415171D1C");
    static {
        // The nesting NotNull(List(NotNull(union))) means the declared shape allows neither a null
        // list nor a null item. The fragments appear in the same order as the constants above. A
        // fourth union member would need both a new constant and a new fragment. All three
        // fragments repeat the CustomScalarSchemaTypeI2 field separately rather than sharing it at
        // the outer level, so a change to that field must be made in each of the three lists.
        List selections = FieldArgumentHelper.buildFieldWithArgument(
                new CompiledArgument(adjustValue("071E1D141A"), new CompiledVariable(adjustValue("071E1D141A")), false),
                new CompiledField.Builder(
                        adjustValue("00171D200D090E00040B1D080F1A3E120B1E011306040A2C0617192F033F040F05"),
                        new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ThreeMemberUnionTypeC.type)))
                ),
                CollectionsKt.listOf(new CompiledSelection[]{
                        (new CompiledField.Builder(adjustValue("312F19181E0409041F0B"),
                                new CompiledNotNullType(StringScalarType.customScalarType)))
                                .build(),
                        new CompiledFragment.Builder(
                                fragment1Key,
                                CollectionsKt.listOf(new String[]{fragment1Key})
                        )
                                .selections(
                                        CollectionsKt.listOf(new CompiledSelection[]{
                                                (new CompiledField.Builder(adjustValue("0F1305080B17020817000423000304"),
                                                        new CompiledNotNullType(CustomScalarSchemaTypeI2.type)))
                                                        .build(),
                                                (new CompiledField.Builder(adjustValue("0714080C1E0E13001C1A3B0818"),
                                                        new CompiledNotNullType(StringScalarType.customScalarType)))
                                                        .build(),
                                                (new CompiledField.Builder(adjustValue("1C150C052F15"),
                                                        new CompiledNotNullType(CustomScalarDef01.type)))
                                                        .build()
                                        })
                                )
                                .build(),
                        new CompiledFragment.Builder(
                                fragment2Key,
                                CollectionsKt.listOf(new String[]{fragment2Key})
                        )
                                .selections(
                                        CollectionsKt.listOf(new CompiledSelection[]{
                                                (new CompiledField.Builder(adjustValue("0F1305080B17020817000423000304"),
                                                        new CompiledNotNullType(CustomScalarSchemaTypeI2.type)))
                                                        .build(),
                                                (new CompiledField.Builder(adjustValue("03151E120F0602"),
                                                        StringScalarType.customScalarType))
                                                        .build()
                                        })
                                )
                                .build(),
                        new CompiledFragment.Builder(
                                fragment3Key,
                                CollectionsKt.listOf(new String[]{fragment3Key})
                        )
                                .selections(
                                        CollectionsKt.listOf(new CompiledSelection[]{
                                                (new CompiledField.Builder(adjustValue("0F1305080B17020817000423000304"),
                                                        new CompiledNotNullType(CustomScalarSchemaTypeI2.type)))
                                                        .build(),
                                                (new CompiledField.Builder(adjustValue("03151E120F0602"),
                                                        StringScalarType.customScalarType))
                                                        .build()
                                        })
                                )
                                .build()
                })
        );
        // The helper's raw List is assigned to a List<CompiledSelection> field without a cast, an
        // unchecked conversion Java allows for raw types.
        itemSelections = selections;

    }
}
