/*
 * Compiles the selection for a field that returns a nullable list of non-null union members,
 * filtered by one argument bound to a same-named operation variable. Each item selects a shared
 * non-null string field and three fragments. Each fragment is restricted to exactly one concrete
 * type because it lists only its own type condition as a possible type. The first fragment
 * descends two levels, through a PublicIdentityObjectType field into an ObjectNoSupertypesSeven
 * field. The other two select identical field sets that end in an InterfaceTypeTertiary field.
 * FieldArgumentHelper.buildFieldWithArgument combines the pieces, and the tree is published once
 * at class initialization.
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
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.InterfaceTypeTertiary;
import app.graphql.types.PublicIdentityObjectType;
import app.graphql.types.ObjectNoSupertypesSeven;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionTypeHolderC;

/**
 * The second and third fragments differ only in their type condition. Both select, in the same
 * order, the leading non-null string field, a non-null CustomScalarSchemaTypeI2 field and a
 * nullable InterfaceTypeTertiary field. That interface field in turn selects one nullable string
 * field. Each of the two lists is built separately, so an edit to one fragment's fields does not
 * carry over to the other. To keep the two types in step, both blocks must be changed.
 */
public abstract class PageDetailSelections {
    /**
     * Final and assigned only in the static block below. The first access from outside triggers
     * that block.
     */
    public static final List<CompiledSelection> pageSelections;

    static {
        // The outer CompiledListType has no CompiledNotNullType around it, so the field may be
        // null, while the inner wrapper rules out null items. In the first fragment, the nullable
        // PublicIdentityObjectType field repeats the leading string field at its own level because
        // it declares its own child list. Its ObjectNoSupertypesSeven child selects a single
        // nullable string. Each nested field that has children calls selections before build, so
        // the built field carries those children. The fragment's own first field is a non-null
        // CustomScalarSchemaTypeI2 value.
        List selections = FieldArgumentHelper.buildFieldWithArgument(
                new CompiledArgument(adjustValue("1B030813270514"), new CompiledVariable(adjustValue("1B030813270514")), false),
                new CompiledField.Builder(
                        adjustValue("00171D311B030B0C113B0308131D"),
                        new CompiledListType(new CompiledNotNullType(UnionTypeHolderC.unionType))),
                CollectionsKt.listOf(new CompiledSelection[]{
                        (new CompiledField.Builder(adjustValue("312F19181E0409041F0B"),
                                new CompiledNotNullType(StringScalarType.customScalarType))
                        ).build(),
                        new CompiledFragment.Builder(
                                adjustValue("20373D311B030B0C113B030813"),
                                CollectionsKt.listOf(new String[]{adjustValue("20373D311B030B0C113B030813")})
                        )
                                .selections(
                                        CollectionsKt.listOf(new CompiledSelection[]{
                                                (new CompiledField.Builder(
                                                        adjustValue("0714"),
                                                        new CompiledNotNullType(CustomScalarSchemaTypeI2.type)
                                                )).build(),
                                                (new CompiledField.Builder(
                                                        adjustValue("1E050F0D07022E01170004041517"),
                                                        PublicIdentityObjectType.type))
                                                .selections(
                                                        CollectionsKt.listOf(new CompiledSelection[]{
                                                                (new CompiledField.Builder(
                                                                        adjustValue("312F19181E0409041F0B"),
                                                                        new CompiledNotNullType(StringScalarType.customScalarType)
                                                                )).build(),
                                                                (new CompiledField.Builder(
                                                                        adjustValue("061103050204"),
                                                                        ObjectNoSupertypesSeven.type))
                                                                        .selections(
                                                                                CollectionsKt.listOf(new CompiledSelection[]{
                                                                                        (new CompiledField.Builder(
                                                                                                adjustValue("0805010D260009011E0B"),
                                                                                                StringScalarType.customScalarType))
                                                                                                .build()})
                                                                        )
                                                                        .build()
                                                        })
                                                )
                                                        .build()
                                        })
                                )
                                .build(),
                        new CompiledFragment.Builder(
                                adjustValue("20373D311B030B0C113B030813200E13231D1B1E09241C130817"),
                                CollectionsKt.listOf(new String[]{adjustValue("20373D311B030B0C113B030813200E13231D1B1E09241C130817")})
                        )
                                .selections(
                                        CollectionsKt.listOf(new CompiledSelection[]{
                                                (new CompiledField.Builder(
                                                        adjustValue("312F19181E0409041F0B"),
                                                        new CompiledNotNullType(StringScalarType.customScalarType)))
                                                        .build(),
                                                (new CompiledField.Builder(
                                                        adjustValue("1B0308132705"),
                                                        new CompiledNotNullType(CustomScalarSchemaTypeI2.type)))
                                                        .build(),
                                                (new CompiledField.Builder(
                                                        adjustValue("021F0E0002081D00162A151E021C0817111B011E"),
                                                        InterfaceTypeTertiary.interfaceType))
                                                        .selections(
                                                                CollectionsKt.listOf(new CompiledSelection[]{
                                                                        (new CompiledField.Builder(
                                                                                adjustValue("181101140B"),
                                                                                StringScalarType.customScalarType)
                                                                        ).build()})
                                                        )
                                                        .build()
                                        })
                                )
                                .build(),
                        new CompiledFragment.Builder(
                                adjustValue("20373D311B030B0C113B030813220E080E071E351F130113"),
                                CollectionsKt.listOf(new String[]{adjustValue("20373D311B030B0C113B030813220E080E071E351F130113")})
                        )
                                .selections(
                                        CollectionsKt.listOf(new CompiledSelection[]{
                                                (new CompiledField.Builder(
                                                        adjustValue("312F19181E0409041F0B"),
                                                        new CompiledNotNullType(StringScalarType.customScalarType)))
                                                        .build(),
                                                (new CompiledField.Builder(
                                                        adjustValue("1B0308132705"),
                                                        new CompiledNotNullType(CustomScalarSchemaTypeI2.type)))
                                                        .build(),
                                                (new CompiledField.Builder(
                                                        adjustValue("021F0E0002081D00162A151E021C0817111B011E"),
                                                        InterfaceTypeTertiary.interfaceType))
                                                        .selections(
                                                                CollectionsKt.listOf(new CompiledSelection[]{
                                                                        (new CompiledField.Builder(
                                                                                adjustValue("181101140B"),
                                                                                StringScalarType.customScalarType)
                                                                        ).build()})
                                                        )
                                                        .build()
                                        })
                                )
                                .build()
                })
        );

        // Stores the helper's raw List in the typed field through an unchecked conversion. This
        // happens after every nested builder above has been built.
        pageSelections = selections;
    }
}
