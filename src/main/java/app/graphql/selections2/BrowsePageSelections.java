/*
 * Builds the constant selection tree for two root fields once and publishes it in selections. The
 * first root field takes its argument from an operation variable. It selects the type-name field
 * plus a fragment that reuses HomePageSelections.selections when the result is one of the listed
 * page types. The second root field is aliased and passes a fixed one-element id list. It selects
 * a scalar and an object field whose argument is a nested map literal. The tree is assembled
 * bottom-up, so each inner list already exists when the builder that nests it is called.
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
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import app.graphql.selections.HomePageSelections;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.InterfaceNoSupertypesSecond;
import app.graphql.types.ObjectTypeSchema09;
import app.graphql.types.StringScalarType;
import app.graphql.types.UnionTypeHolderF;

// Compiled selections of two root fields: a page union and an aliased list queried by fixed ids.
public abstract class BrowsePageSelections {
   /**
    * Assigned exactly once, by the static block below. Reading it forces this class's
    * initialization, which in turn initializes HomePageSelections, so that class's list is built
    * before it is nested here.
    */
   public static final List<CompiledSelection> selections;

   static {
      // Holds two entries: index 0 is the type-name field and index 1 is the fragment. The list
      // built from this array keeps that order.
      CompiledSelection[] pageSelections = new CompiledSelection[2];
      CustomScalarHolderTwo stringScalar = StringScalarType.companion;
      // Wrapping the string scalar in CompiledNotNullType makes the type-name field non-null.
      // nestedFieldType below is left nullable.
      CompiledNotNullType typeNameType = new CompiledNotNullType(stringScalar.getCustomScalarType());
      String typeNameField = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
      pageSelections[0] = new CompiledField.Builder(typeNameField, typeNameType).build();
      // Holds twelve possible types, alternating an adjustValue result with a literal page type
      // name. The fragment's selections apply when the concrete result type matches any entry.
      List pagePossibleTypes = CollectionsKt.listOf(new String[]{UnityPlayerActivity.adjustValue("2D22283931310E0B1D1A33020F18041516131A19020F0F0D3610171C093E040F13040D220F1708"),
              "PinotDefaultBrowsePage",
              UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C192400150E110B3D150C130D093704150B"),
              "PinotDefaultGamesSdkHomePage",
              UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19260F0C0216210A1B3D000904"),
              "PinotDefaultHomePage",
              UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C192C01030E0917281508051D31060217"),
              "PinotDefaultPostPlayPage",
              UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19311C0437091317200C060B"),
              "PinotDefaultPreQuerySearchPage",
              UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19301B04151C210B111F020631060217"),
              "PinotPausedPlaybackAdPage"});
      String pageTypeCondition = UnityPlayerActivity.adjustValue("3E19030E1A32020606071F032D07121335130915");
      // The fragment borrows HomePageSelections.selections instead of listing fields here. Any
      // edit to that list also changes this tree.
      pageSelections[1] = new CompiledFragment.Builder(pageTypeCondition, pagePossibleTypes).selections(HomePageSelections.selections).build();
      List pageSelectionList = CollectionsKt.listOf(pageSelections);
      // This type is not wrapped in CompiledNotNullType, so the single nested field selected under
      // the object field is nullable.
      CustomScalarType nestedFieldType = stringScalar.getCustomScalarType();
      String nestedFieldName = UnityPlayerActivity.adjustValue("1B0201");
      List nestedSelectionList = CollectionsKt.listOf(new CompiledField.Builder(nestedFieldName, nestedFieldType).build());
      // Index 0 is a non-null scalar and index 1 is the object field with its argument.
      // itemFieldList keeps that order.
      CompiledField[] itemFields = new CompiledField[2];
      CompiledNotNullType firstItemFieldType = new CompiledNotNullType(CustomScalarSchemaTypeI2.type);
      String firstItemFieldName = UnityPlayerActivity.adjustValue("1B1E0407070403201C1A1919182705");
      itemFields[0] = new CompiledField.Builder(firstItemFieldName, firstItemFieldType).build();
      ObjectType objectFieldType = ObjectTypeSchema09.schemaType;
      String objectFieldName = UnityPlayerActivity.adjustValue("0F02191601130C");
      CompiledField.Builder objectFieldBuilder = new CompiledField.Builder(objectFieldName, objectFieldType);
      // These three pairs become one argument value. Kotlin's mapOf builds an insertion-ordered
      // map, so entries iterate in array order 0, 1, 2.
      Pair[] parameterPairs = new Pair[3];
      parameterPairs[0] = TuplesKt.to(UnityPlayerActivity.adjustValue("0F02191601130C310B1E15"), "NETFLIX_ORIGINAL_CROPPED");
      // This is a two-entry nested map. A map used as an argument value is sent as an object
      // literal, so this argument carries structured input rather than a single scalar.
      Map featureMap = MapsKt.mapOf(TuplesKt.to(UnityPlayerActivity.adjustValue("081F1F020B26020B000B321F0000050E0B15"),
              "NETFLIX_GAMES"), TuplesKt.to(UnityPlayerActivity.adjustValue("1A1F0304"), "LIGHT"));
      parameterPairs[1] = TuplesKt.to(UnityPlayerActivity.adjustValue("08150C151B130216"), featureMap);
      // The value 96 is autoboxed to Integer so it can be stored as a map value in dimensionMap.
      Integer dimensionValue = 96;
      Map dimensionMap = MapsKt.mapOf(TuplesKt.to(UnityPlayerActivity.adjustValue("061504060615"), dimensionValue));
      parameterPairs[2] = TuplesKt.to(UnityPlayerActivity.adjustValue("0A19000400120E0A1C"), dimensionMap);
      // Final shape: entry 0 maps to a string, entry 1 to featureMap, and entry 2 to dimensionMap
      // holding 96.
      Map parameterMap = MapsKt.mapOf(parameterPairs);
      String parameterArgumentName = UnityPlayerActivity.adjustValue("1E111F000312");
      // The argument value is the literal parameterMap, not a CompiledVariable. Every execution
      // therefore sends the same nested values, and changing them means editing this block.
      itemFields[1] = objectFieldBuilder.arguments(CollectionsKt.listOf(new CompiledArgument(parameterArgumentName, parameterMap, false)))
              .selections(nestedSelectionList).build();
      List itemFieldList = CollectionsKt.listOf(itemFields);
      CompiledField[] rootFields = new CompiledField[2];
      UnionType pageType = UnionTypeHolderF.unionType;
      String pageFieldName = UnityPlayerActivity.adjustValue("1E19030E1A260608171D23090A260E0A00220F1708");
      CompiledField.Builder pageFieldBuilder = new CompiledField.Builder(pageFieldName, pageType);
      String pageVariableName = UnityPlayerActivity.adjustValue("01001908010F14");
      // CompiledVariable only names an operation variable, and its value is supplied when the
      // operation runs. The second root field instead uses fixed literals.
      CompiledVariable pageVariable = new CompiledVariable(pageVariableName);
      // This name is built from the same adjustValue input as pageVariableName, so the argument
      // and the variable it forwards share a name.
      String pageArgumentName = UnityPlayerActivity.adjustValue("01001908010F14");
      rootFields[0] = pageFieldBuilder.arguments(CollectionsKt.listOf(new CompiledArgument(pageArgumentName, pageVariable, false)))
              .selections(pageSelectionList).build();
      // CompiledListType is used without CompiledNotNullType around the list or its element type,
      // so both the list and its items are nullable.
      CompiledListType listFieldType = new CompiledListType(InterfaceNoSupertypesSecond.type);
      String listFieldName = UnityPlayerActivity.adjustValue("181909040112");
      // The alias sets the response key for this field, so its results are stored under the alias
      // rather than under listFieldName.
      CompiledField.Builder listFieldBuilder = new CompiledField.Builder(listFieldName, listFieldType)
              .alias(UnityPlayerActivity.adjustValue("091C02030F0D2616010B041E"));
      // This is a one-element literal list, so the id 80148069 is fixed in the tree rather than
      // taken from a variable.
      List idList = CollectionsKt.listOf(Integer.valueOf(80148069));
      String idListArgumentName = UnityPlayerActivity.adjustValue("1819090401280316");
      rootFields[1] = listFieldBuilder.arguments(CollectionsKt.listOf(new CompiledArgument(idListArgumentName, idList, false)))
              .selections(itemFieldList).build();
      // The root order is the page field at index 0 and the aliased list field at index 1.
      selections = CollectionsKt.listOf(rootFields);
   }
}
