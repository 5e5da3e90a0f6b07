/*
 * Builds, during class initialization, the compiled selection tree for one argument-free root
 * field of the two-member union UnionOfTwoObjectsSecond and publishes it in selections. The
 * field's three selections are a common non-null string field and one fragment per member, each
 * with a single leaf field. SelectionListHelper.withSelections attaches that list to the root
 * builder, instead of the argument helper the sibling classes use.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.SelectionListHelper;
import app.graphql.types.UnionOfTwoObjectsSecond;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.StringScalarType;

public abstract class UnionFieldSelections2 {

    public static final List<CompiledSelection> selections;

    static {
        CustomScalarHolderTwo stringType = StringScalarType.Companion;
        // The first member's field is non-null and the second's is nullable; both names use the
        // same adjustValue inputs as the first two members in CompositeUnionSelections.
        CompiledNotNullType firstMemberFieldType = new CompiledNotNullType(stringType.getCustomScalarType());
        String firstMemberFieldName = UnityPlayerActivity.adjustValue("1E0208070B13150016221103061B0000003401022A000304");
        List firstMemberSelections = CollectionsKt.listOf(
                new CompiledField.Builder(firstMemberFieldName, firstMemberFieldType).build());
        CustomScalarType secondMemberFieldType = stringType.getCustomScalarType();
        String secondMemberFieldName = UnityPlayerActivity.adjustValue("0A151E021C0817111B011E");
        List secondMemberSelections = CollectionsKt.listOf(
                new CompiledField.Builder(secondMemberFieldName, secondMemberFieldType).build());

        // Slot 0 is the common field, requested for either member, and slots 1 and 2 hold the
        // fragments in member order.
        CompiledSelection[] unionSelections = new CompiledSelection[3];
        CompiledNotNullType commonFieldType = new CompiledNotNullType(stringType.getCustomScalarType());
        String commonFieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        unionSelections[0] = new CompiledField.Builder(commonFieldName, commonFieldType).build();
        // Each fragment's condition string doubles as its only possible type, so its leaf field is
        // read only when the response has that type.
        String firstCondition = UnityPlayerActivity.adjustValue("20373D3102001E0000312208120B1537171708151F130B052B041C09050C060B321206110B031E");
        List firstConditions = CollectionsKt.listOf(firstCondition);
        unionSelections[1] = new CompiledFragment.Builder(firstCondition, firstConditions)
                .selections(firstMemberSelections).build();
        String secondCondition = UnityPlayerActivity.adjustValue("20373D3102001E0000312208120B1537171708151F130B052B041C09050C060B2415171D1C");
        List secondConditions = CollectionsKt.listOf(secondCondition);
        unionSelections[2] = new CompiledFragment.Builder(secondCondition, secondConditions)
                .selections(secondMemberSelections).build();
        List unionSelectionList = CollectionsKt.listOf(unionSelections);

        UnionType unionType = UnionOfTwoObjectsSecond.type;
        String unionFieldName = UnityPlayerActivity.adjustValue("00171D3102001E0000310208120B1537171708151F130B052B041C09050C060B");
        // No CompiledArgument is built here, so the root field is selected without arguments.
        selections = SelectionListHelper.withSelections(
                new CompiledField.Builder(unionFieldName, unionType),
                unionSelectionList
        );
    }
}
