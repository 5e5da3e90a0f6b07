/*
 * Builds, once at class load, the compiled selections for a field of union type
 * UnionOfTwoObjectTypes that takes three variable-bound arguments, and stores them in
 * mediaSelections. Construction goes bottom-up. The innermost item selections come first, then the
 * selection lists of two inline fragments, then the root list bellaRa, and finally the top field
 * wrapping them. Name strings that appear in several places are computed once into locals, so
 * repeated fields get identical names. The node field with its value child is the main example.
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

import app.graphql.types.CustomScalarFloat;
import app.graphql.types.ActionType;
import app.graphql.types.ObjectSchemaTypeI5;
import app.graphql.types.StringScalarType;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.StateEnumType;
import app.graphql.types.UnionTypeSchema04;
import app.graphql.types.ObjectTypeHolderQA;
import app.graphql.types.UnionOfTwoObjectTypes;
import app.graphql.types.ObjectTypeWithTwoInterfacesE;

public abstract class MediaBellaRa {

    public static final List<CompiledSelection> mediaSelections;

    static {
        CustomScalarHolderTwo stringScalar = StringScalarType.companion;
        ObjectTypeHolderQA nodeObject = ObjectTypeWithTwoInterfacesE.Companion;
        // This name is used both as a selected field and as a query variable
        String sharedName = UnityPlayerActivity.adjustValue("00171D35010A020B");
        // The value, node and common names below are each used in more than one list. For example,
        // the node field with its single value child appears both in the third fragment of
        // itemSelections and in secondFragmentSelections.
        String valueFieldName = UnityPlayerActivity.adjustValue("181101140B");
        String nodeFieldName = UnityPlayerActivity.adjustValue("021F0E0002081D00163D041F080006");
        String commonFieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
        // Non-null string leaf that is the only child of the ObjectSchemaTypeI5 field in
        // firstFragmentSelections.
        CompiledField compiledField = new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A1F060400"), new CompiledNotNullType(stringScalar.getCustomScalarType())).build();
        // Non-null string field named with sharedName; it is the only selection of the first
        // inline fragment in itemSelections.
        CompiledField compiledField2 = new CompiledField.Builder(sharedName, new CompiledNotNullType(stringScalar.getCustomScalarType())).build();
        // Children of the non-null union field in firstFragmentSelections: the common string
        // field, then two inline fragments. The second fragment adds a nullable StateEnumType
        // field and the node field, whose object type comes from
        // ObjectTypeWithTwoInterfacesE.Companion.
        List itemSelections = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField.Builder(commonFieldName, new CompiledNotNullType(stringScalar.getCustomScalarType())).build(),
                new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D2D070C0E1101"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D2D070C0E1101"))).selections(CollectionsKt.listOf(compiledField2)).build(),
                new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D2D070C0E11012B080E040B050201371C020213"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D2D070C0E11012B080E040B050201371C020213"))).selections(CollectionsKt.listOf(new CompiledField[]{
                        new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C150C12010F"), StateEnumType.Companion.getType()).build(),
                        new CompiledField.Builder(nodeFieldName, nodeObject.getObjectType()).selections(CollectionsKt.listOf(new CompiledField.Builder(valueFieldName, stringScalar.getCustomScalarType()).build())).build()
                })).build()
        });
        // First root branch: a nullable float scalar, a nullable object field with one string
        // child, and a non-null union field holding itemSelections.
        List firstFragmentSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D35010A020B37160004130F150E0A1C2B00020206"), CustomScalarFloat.type).build(),
                new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C15030419040324110D151E123A0E0C001C"), ObjectSchemaTypeI5.type).selections(CollectionsKt.listOf(compiledField)).build(),
                new CompiledField.Builder(UnityPlayerActivity.adjustValue("021900081A12"), new CompiledNotNullType(UnionTypeSchema04.schemaType)).selections(itemSelections).build()
        });
        // Second root branch: a non-null ActionType enum, plus the same node/value pair as in
        // itemSelections, built again as separate objects rather than shared.
        List secondFragmentSelections = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F131908010F"), new CompiledNotNullType(ActionType.Companion.getType())).build(),
                new CompiledField.Builder(nodeFieldName, nodeObject.getObjectType()).selections(CollectionsKt.listOf(new CompiledField.Builder(valueFieldName, stringScalar.getCustomScalarType()).build())).build()
        });
        // Root children: the common string field plus one inline fragment per branch. Each
        // fragment's possible-types list contains only its type condition.
        List bellaRa = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField.Builder(commonFieldName, new CompiledNotNullType(stringScalar.getCustomScalarType())).build(),
                new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D200D02021601"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D200D02021601"))).selections(firstFragmentSelections).build(),
                new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("20373D200D020216012A1503080B052217000102"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("20373D200D020216012A1503080B052217000102"))).selections(secondFragmentSelections).build()
        });
        // Each of the three arguments is bound to an operation variable, so a caller must supply
        // all three. The first two use the same string for argument and variable name; the third
        // argument has its own name but takes sharedName as its variable. The result is a
        // one-element list.
        mediaSelections = CollectionsKt.listOf(new CompiledField.Builder(UnityPlayerActivity.adjustValue("00171D220604040E330D1308121D"), UnionOfTwoObjectTypes.type).arguments(CollectionsKt.listOf(new CompiledArgument[]{
                new CompiledArgument(UnityPlayerActivity.adjustValue("091100041E0D061C210B031E08010F2E01"), new CompiledVariable(UnityPlayerActivity.adjustValue("091100041E0D061C210B031E08010F2E01")), false),
                new CompiledArgument(UnityPlayerActivity.adjustValue("091100041C200406171D03390E050409"), new CompiledVariable(UnityPlayerActivity.adjustValue("091100041C200406171D03390E050409")), false),
                new CompiledArgument(UnityPlayerActivity.adjustValue("00171D3102001E311D051503"), new CompiledVariable(sharedName), false)
        })).selections(bellaRa).build());
    }
}
