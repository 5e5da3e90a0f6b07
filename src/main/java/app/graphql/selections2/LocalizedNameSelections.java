/*
 * Builds the compiled selection tree for a query once, at class initialization. The query's root
 * is a nullable field of the union type UnionOfThreeObjectsSecond and takes one argument bound to
 * a variable. Each of the root's two type-conditioned branches wraps a single field made by
 * SelectionListHelper.withSelections: one an InterfaceTypeTertiary field, the other an
 * ObjectTypeSchema12 field. Beneath them, a fragment with nine possible type names pulls in
 * ScalarFieldSelections.SELECTIONS, and a fragment with one name pulls in
 * InsertEntryContinuation.fields. The inner lists are built first because the wrappers need them.
 */
package app.graphql.selections2;

import app.graphql.selections.InsertEntryContinuation;
import app.graphql.types.UnionOfThreeObjectsSecond;
import app.graphql.types.ObjectTypeSchema12;
import app.graphql.types.InterfaceTypeTertiary;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.FieldArgumentHelper;
import app.graphql.selections.ScalarFieldSelections;
import app.graphql.selections.SelectionListHelper;
import app.graphql.types.StringScalarType;
import app.graphql.types.CustomScalarHolderTwo;

/**
 * Compiled selection set of a generated GraphQL operation.
 */
public abstract class LocalizedNameSelections {
   public static final List<CompiledSelection> selections;

   static {
      // The body of the interface field is the leading non-null string field plus one fragment.
      CompiledSelection[] selectionArray = new CompiledSelection[2];
      CustomScalarHolderTwo stringScalar = StringScalarType.companion;
      CompiledNotNullType notNullType = new CompiledNotNullType(stringScalar.getCustomScalarType());
      String fieldName = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
      selectionArray[0] = new CompiledField.Builder(fieldName, notNullType).build();
      // Nine names: five come from adjustValue and four are literal strings. The fragment applies
      // when an object's concrete type is any of them, and its type condition is a separate string
      // from this list.
      List possibleTypes = CollectionsKt.listOf(new String[]{UnityPlayerActivity.adjustValue("2D3C2E322204000411173D08121D00000C1C0933021117"),
            "DlocNGPString", UnityPlayerActivity.adjustValue("2A1C02023D15150C1C09"), "GrowthLocalizedString",
            UnityPlayerActivity.adjustValue("221F0E0002081D0016221F0E000204341100071E0A"), "NGPLocalizedString",
            UnityPlayerActivity.adjustValue("2112080D0719341100071E0A"), "OctoberSkyCountryName",
            UnityPlayerActivity.adjustValue("3E0501120B2D08061302231913070F00")});
      String typeCondition = UnityPlayerActivity.adjustValue("221F0E0002081D00163D041F080006");
      // Reading ScalarFieldSelections.SELECTIONS starts initialization of that class if it has not
      // yet run.
      selectionArray[1] = new CompiledFragment.Builder(typeCondition, possibleTypes).selections(ScalarFieldSelections.SELECTIONS).build();
      List subSelections = CollectionsKt.listOf(selectionArray);
      InterfaceType interfaceType = InterfaceTypeTertiary.interfaceType;
      String interfaceFieldName = UnityPlayerActivity.adjustValue("021F0E0002081D00162A151E021C0817111B011E");
      // withSelections takes the unbuilt interface field builder and its sub-selections and
      // returns a list, which becomes the body of the first root fragment.
      List interfaceSelections = SelectionListHelper.withSelections(new CompiledField.Builder(interfaceFieldName, interfaceType), subSelections);
      CompiledSelection[] selectionArray1 = new CompiledSelection[2];
      CompiledNotNullType notNullType1 = new CompiledNotNullType(stringScalar.getCustomScalarType());
      selectionArray1[0] = new CompiledField.Builder(fieldName, notNullType1).build();
      // The body of the object field is the same leading field plus a one-name fragment carrying
      // InsertEntryContinuation.fields.
      String typeCondition1 = UnityPlayerActivity.adjustValue("2F1C08131A250E041E0117");
      List possibleTypes1 = CollectionsKt.listOf(typeCondition1);
      selectionArray1[1] = new CompiledFragment.Builder(typeCondition1, possibleTypes1).selections(InsertEntryContinuation.fields).build();
      List subSelections1 = CollectionsKt.listOf(selectionArray1);
      ObjectType objectType = ObjectTypeSchema12.schemaType;
      String objectFieldName = UnityPlayerActivity.adjustValue("0F1C08131A");
      // The same helper wraps the ObjectTypeSchema12 field, and the result becomes the body of the
      // second root fragment.
      List objectSelections = SelectionListHelper.withSelections(new CompiledField.Builder(objectFieldName, objectType), subSelections1);
      // The root branch list holds the leading field, then one fragment per wrapped field, each
      // under its own condition.
      CompiledSelection[] selectionArray2 = new CompiledSelection[3];
      CompiledNotNullType notNullType2 = new CompiledNotNullType(stringScalar.getCustomScalarType());
      selectionArray2[0] = new CompiledField.Builder(fieldName, notNullType2).build();
      String typeCondition2 = UnityPlayerActivity.adjustValue("3B2024290F0F0309172F060C080200050917");
      List possibleTypes2 = CollectionsKt.listOf(typeCondition2);
      selectionArray2[1] = new CompiledFragment.Builder(typeCondition2, possibleTypes2).selections(interfaceSelections).build();
      String typeCondition3 = UnityPlayerActivity.adjustValue("3B2024290F0F0309173B1E0C170F080B0410021528131C0E15");
      List possibleTypes3 = CollectionsKt.listOf(typeCondition3);
      selectionArray2[2] = new CompiledFragment.Builder(typeCondition3, possibleTypes3).selections(objectSelections).build();
      List bellaRa = CollectionsKt.listOf(selectionArray2);
      UnionType unionType = UnionOfThreeObjectsSecond.type;
      String rootName = UnityPlayerActivity.adjustValue("1B0004290F0F0309172F060C080200050C1E070414");
      // The root is the bare union type with no non-null or list wrapper, so it yields at most one
      // object and may be null.
      CompiledField.Builder builder = new CompiledField.Builder(rootName, unionType);
      // Variable and argument are built from the same adjustValue input, so the argument takes the
      // variable of the same name.
      String variableName = UnityPlayerActivity.adjustValue("061103050204");
      CompiledVariable variable = new CompiledVariable(variableName);
      String argumentName = UnityPlayerActivity.adjustValue("061103050204");
      // The helper receives the argument (passed with false), the root builder and the branch
      // list, and the list it returns is stored in selections.
      selections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(argumentName, variable, false), builder, bellaRa);
   }
}
