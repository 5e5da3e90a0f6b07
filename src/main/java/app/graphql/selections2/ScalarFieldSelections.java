/*
 * Builds the compiled selection tree for one argument-taking field whose TwoMemberUnionTypeA type
 * is wrapped as non-null. The children are a name field and two fragments, each with one possible
 * type. Two private static lists hold the fragments' children, and the public selections list
 * comes from passing the argument, the unbuilt root builder and the children to
 * FieldArgumentHelper.buildFieldWithArgument.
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
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.types.EnumTypeConstants03;
import app.graphql.types.StringScalarType;
import app.graphql.types.TwoMemberUnionTypeA;

/**
 * Compiled selection set of a single argument field with two type-conditioned fragments.
 */
public abstract class ScalarFieldSelections {

    /**
     * Children of the first fragment: two fields, each a non-null string scalar. Java runs static
     * initializers in textual order, so this list must stay declared above selections. If it moved
     * below, selections would read null while the class initializes.
     */
    private static final  List<CompiledSelection> fields= CollectionsKt.listOf(
            new CompiledField.Builder(
                    UnityPlayerActivity.adjustValue("0911000800063000103D1F0E0A0B152606110B031E35010A020B"),

                    new CompiledNotNullType(
                            StringScalarType.customScalarType
                    )).build(),

            new CompiledField.Builder(
                    UnityPlayerActivity.adjustValue("001F03020B235151"),
                    new CompiledNotNullType(
                            StringScalarType.customScalarType)).build()

    );

    /**
     * Only child of the second fragment: one non-null field whose type comes from
     * EnumTypeConstants03.Parser.getType(). Like fields, this list must be declared before
     * selections so it is set when selections reads it.
     */
    private static final  List<CompiledSelection> fields2 = CollectionsKt.listOf(
            new CompiledField.Builder(
                    UnityPlayerActivity.adjustValue("1C150C12010F"),
                    new CompiledNotNullType(EnumTypeConstants03.Parser.getType())).build()
    );

    /**
     * The argument name and the variable it binds are different strings. The boolean flag is false
     * here and in every other argument built in this package. Each fragment passes the same string
     * as its type condition and as the only possible type. The first fragment takes fields and the
     * second takes fields2, so each private list has exactly one user.
     */
    public static final List<CompiledSelection> selections = FieldArgumentHelper.buildFieldWithArgument(
            new CompiledArgument(UnityPlayerActivity.adjustValue("0303012C0F121300003A1F060400235151"), new CompiledVariable(
                            UnityPlayerActivity.adjustValue("0303012C0F121300003A1F06040022050A00")
                    ), false),
            new CompiledField.Builder(
                    UnityPlayerActivity.adjustValue("00171D221C040611172911000800063000103D1F0E0A0B152606110B031E35010A020B"),
                    new CompiledNotNullType(
                            TwoMemberUnionTypeA.Companion.getType()
                    )
            ),
            CollectionsKt.listOf(
                    new CompiledField.Builder(
                            UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                            new CompiledNotNullType(
                                    StringScalarType.customScalarType
                            )
                    ).build(),
                    new CompiledFragment.Builder(
                            UnityPlayerActivity.adjustValue("20373D221C040611172911000800063000103D1F0E0A0B152606110B031E35010A020B211B130E041D12"),
                    CollectionsKt.listOf(
                            UnityPlayerActivity.adjustValue("20373D221C040611172911000800063000103D1F0E0A0B152606110B031E35010A020B211B130E041D12"))
                    ).selections(fields).build(),
                    new CompiledFragment.Builder(
                            UnityPlayerActivity.adjustValue("20373D221C040611172911000800063000103D1F0E0A0B152606110B031E35010A020B340F1901141C04"),
                            CollectionsKt.listOf(
                                    UnityPlayerActivity.adjustValue("20373D221C040611172911000800063000103D1F0E0A0B152606110B031E35010A020B340F1901141C04")
                            )).selections(fields2).build())
    );

}
