/*
 * Builds the selection tree of one aliased list field and publishes it as selections. The field's
 * argument is a list containing a single variable reference. Each list element selects a type-name
 * field, a non-null scalar and a fragment. That fragment nests seven more selections: a type-name
 * field and six fragments whose fields come from other selection classes. All fragments share one
 * type condition. The list returned by FieldArgumentHelper.buildFieldWithArgument becomes the
 * published value.
 */
package app.graphql.selections2;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.ArtworkDetailQuery;
import app.graphql.selections.ArtworkNodeFragment;
import app.graphql.selections.ArtworkSummaryFragment;
import app.graphql.selections.BrowseSectionQuery;
import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.BellaRa;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.ObjectTypeSchema29;
import app.graphql.types.StringScalarType;

// Compiled selection set of an aliased list field taking a list of variables as argument.
public abstract class TitleSelections {
   public static final List<CompiledSelection> selections;

   static {
      // Holds seven entries: the type-name field, then fragments drawing fields from
      // ArtworkDetailQuery, ArtworkNodeFragment, BellaRa, BrowseSectionQuery,
      // ArtworkSummaryFragment and app.graphql.selections.CollectionSelections, in that order.
      CompiledSelection[] innerSelections = new CompiledSelection[7];
      CustomScalarHolderTwo stringScalar = StringScalarType.companion;
      CompiledNotNullType typeNameType = new CompiledNotNullType(stringScalar.getCustomScalarType());
      String typeNameField = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
      innerSelections[0] = new CompiledField.Builder(typeNameField, typeNameType).build();
      // Every fragment in this file uses this one condition, each with its own one-entry
      // possible-types list.
      String fragmentTypeCondition = UnityPlayerActivity.adjustValue("29110004");
      List detailPossibleTypes = CollectionsKt.listOf(fragmentTypeCondition);
      innerSelections[1] = new CompiledFragment.Builder(fragmentTypeCondition, detailPossibleTypes).selections(ArtworkDetailQuery.fields).build();
      List nodePossibleTypes = CollectionsKt.listOf(fragmentTypeCondition);
      innerSelections[2] = new CompiledFragment.Builder(fragmentTypeCondition, nodePossibleTypes).selections(ArtworkNodeFragment.fields).build();
      List rootPossibleTypes = CollectionsKt.listOf(fragmentTypeCondition);
      innerSelections[3] = new CompiledFragment.Builder(fragmentTypeCondition, rootPossibleTypes).selections(BellaRa.selections).build();
      List sectionPossibleTypes = CollectionsKt.listOf(fragmentTypeCondition);
      innerSelections[4] = new CompiledFragment.Builder(fragmentTypeCondition, sectionPossibleTypes).selections(BrowseSectionQuery.fields).build();
      List summaryPossibleTypes = CollectionsKt.listOf(fragmentTypeCondition);
      innerSelections[5] = new CompiledFragment.Builder(fragmentTypeCondition, summaryPossibleTypes).selections(ArtworkSummaryFragment.fields).build();
      List collectionPossibleTypes = CollectionsKt.listOf(fragmentTypeCondition);
      // This name is fully qualified because this package has its own CollectionSelections class.
      // The list nested here comes from the app.graphql.selections class instead.
      innerSelections[6] = new CompiledFragment.Builder(fragmentTypeCondition, collectionPossibleTypes).selections(app.graphql.selections.CollectionSelections.selections).build();
      List innerSelectionList = CollectionsKt.listOf(innerSelections);
      CompiledSelection[] outerSelections = new CompiledSelection[3];
      CompiledNotNullType outerTypeNameType = new CompiledNotNullType(stringScalar.getCustomScalarType());
      outerSelections[0] = new CompiledField.Builder(typeNameField, outerTypeNameType).build();
      CompiledNotNullType secondFieldType = new CompiledNotNullType(CustomScalarSchemaTypeI2.type);
      String secondFieldName = UnityPlayerActivity.adjustValue("1B1E0407070403201C1A1919182705");
      outerSelections[1] = new CompiledField.Builder(secondFieldName, secondFieldType).build();
      List outerPossibleTypes = CollectionsKt.listOf(fragmentTypeCondition);
      // The outer fragment wraps innerSelectionList, so the six inner fragments apply under the
      // same type condition as this one.
      outerSelections[2] = new CompiledFragment.Builder(fragmentTypeCondition, outerPossibleTypes).selections(innerSelectionList).build();
      List outerSelectionList = CollectionsKt.listOf(outerSelections);
      // Neither the list nor its element type is wrapped in CompiledNotNullType, so both a null
      // list and null elements fit this type.
      CompiledListType listType = new CompiledListType(ObjectTypeSchema29.schemaType);
      String listFieldName = UnityPlayerActivity.adjustValue("091100041D");
      // The alias is listFieldName itself, so the response key equals the field name.
      CompiledField.Builder builder = new CompiledField.Builder(listFieldName, listType).alias(listFieldName);
      String variableName = UnityPlayerActivity.adjustValue("091100042705");
      // The argument value is a list holding one CompiledVariable, and that variable's value fills
      // the list entry when the operation runs.
      List variables = CollectionsKt.listOf(new CompiledVariable(variableName));
      // This name comes from a different adjustValue input than variableName, so the argument does
      // not share the variable's name.
      String argumentName = UnityPlayerActivity.adjustValue("09110004270514");
      selections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(argumentName, variables, false), builder, outerSelectionList);
   }
}
