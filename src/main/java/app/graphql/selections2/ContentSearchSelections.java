/*
 * Builds, once at class load, the compiled selections for a field typed UnionOfTwoObjectsFirst and
 * stores them in contentSelections. Two per-type branches are assembled first: parentSelections,
 * around a non-null ObjectTypeDef21 field, and kindSelections, a non-null enum plus an
 * interface-typed field. Each becomes an inline fragment under the top field. That top field's own
 * argument is bound to an operation variable, and FieldArgumentHelper.buildFieldWithArgument
 * combines argument, builder and children. Any operation using this tree must define the variables
 * referenced by CompiledVariable here.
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

import app.graphql.types.EnumTypeHolderBG;
import app.graphql.types.UnionOfTwoObjectsFirst;
import app.graphql.types.ObjectTypeDef21;
import app.graphql.types.StringScalarType;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.InterfaceTypeTertiary;
import app.graphql.selections.SeasonListSelections;
import app.graphql.selections.SelectionListHelper;
import app.graphql.selections.FieldArgumentHelper;

public abstract class ContentSearchSelections {

    public static final List<CompiledSelection> contentSelections;

    static {
        // Shared by every string-typed field in both branches and in the top-level children.
        CustomScalarHolderTwo stringScalar = StringScalarType.companion;
        // The parent field is non-null, and its children are a non-null string field and an inline
        // fragment whose type condition and possible-types list use the same name. The fragment
        // reuses SeasonListSelections.selections instead of its own copy, so edits there change
        // this tree too.
        List parentSelections = SelectionListHelper.withSelections(
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("0F130E0E1B0F13"),
                new CompiledNotNullType(ObjectTypeDef21.type)
            ),
            CollectionsKt.listOf((Object[]) new CompiledSelection[]{
                new CompiledField.Builder(
                    UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                    new CompiledNotNullType(stringScalar.getCustomScalarType())
                ).build(),
                new CompiledFragment.Builder(
                    UnityPlayerActivity.adjustValue("2F130E0E1B0F13"),
                    CollectionsKt.listOf(UnityPlayerActivity.adjustValue("2F130E0E1B0F13"))
                ).selections(SeasonListSelections.selections).build()
            })
        );
        // Second branch: a non-null EnumTypeHolderBG field and a nullable InterfaceTypeTertiary
        // field whose one string child takes an argument bound through CompiledVariable. The
        // argument and its variable are named from the same adjustValue input.
        List kindSelections = CollectionsKt.listOf((Object[]) new CompiledField[]{
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("0D1118120B"),
                new CompiledNotNullType(EnumTypeHolderBG.Companion.getType())
            ).build(),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("021F0E0002081D00163D041F080006"),
                InterfaceTypeTertiary.interfaceType
            ).selections(
                CollectionsKt.listOf(
                    new CompiledField.Builder(
                        UnityPlayerActivity.adjustValue("181101140B"),
                        stringScalar.getCustomScalarType()
                    ).arguments(
                        CollectionsKt.listOf(
                            new CompiledArgument(UnityPlayerActivity.adjustValue("021F0E000204"), new CompiledVariable(UnityPlayerActivity.adjustValue("021F0E000204")), false)
                        )
                    ).build()
                )
            ).build()
        });
        // The top field's only argument is bound to a variable named from the same input string as
        // the argument. Its children are a non-null string field, built from the same name input
        // as the one inside parentSelections, and two inline fragments, one per branch above. Each
        // fragment lists only its own type condition as a possible type.
        contentSelections = FieldArgumentHelper.buildFieldWithArgument(
            new CompiledArgument(UnityPlayerActivity.adjustValue("1D030235010A020B"), new CompiledVariable(UnityPlayerActivity.adjustValue("1D030235010A020B")), false),
            new CompiledField.Builder(
                UnityPlayerActivity.adjustValue("00171D323D2E2B0A15071E"),
                UnionOfTwoObjectsFirst.type
            ),
            CollectionsKt.listOf((Object[]) new CompiledSelection[]{
                new CompiledField.Builder(
                    UnityPlayerActivity.adjustValue("312F19181E0409041F0B"),
                    new CompiledNotNullType(stringScalar.getCustomScalarType())
                ).build(),
                new CompiledFragment.Builder(
                    UnityPlayerActivity.adjustValue("20373D323D2E2B0A15071E3E140D02021601"),
                    CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D323D2E2B0A15071E3E140D02021601"))
                ).selections(parentSelections).build(),
                new CompiledFragment.Builder(
                    UnityPlayerActivity.adjustValue("20373D323D2E2B0A15071E2B00070D121717"),
                    CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D323D2E2B0A15071E2B00070D121717"))
                ).selections(kindSelections).build()
            })
        );
    }
}
