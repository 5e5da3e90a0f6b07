/*
 * Builds a three-level selection tree in the static block and stores it in selections. The root
 * field is passed to SelectionListHelper.withSelections together with a type-name field and a
 * fragment. That fragment selects a non-null scalar and a non-null list of non-null items. Each
 * item selects a non-null scalar and a non-null entity field. The entity field selects a type-name
 * field plus five fragments whose fields come from other selection classes. Lists are built from
 * the innermost level outward because each builder needs its child list already built.
 */
package app.graphql.selections2;

import app.graphql.selections.RefreshCoroutine;
import app.graphql.selections.InnerData;
import app.graphql.selections.AchievementState;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.selections.AvatarFragment;
import app.graphql.selections.ItemListSelections;
import app.graphql.selections.SelectionListHelper;
import app.graphql.types.ArtworkType;
import app.graphql.types.CustomScalarHolderTwo;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.ObjectTypeDef27;
import app.graphql.types.ObjectTypeHolderX;
import app.graphql.types.ObjectTypeSimpleC;
import app.graphql.types.StringScalarType;

// Compiled selection set of a root field whose items each hold a nested entity.
public abstract class CollectionSelections {
   /**
    * Assigned once, from the value returned by SelectionListHelper.withSelections at the end of
    * the static block.
    */
   public static final List<CompiledSelection> selections;

   static {
      // Holds six entries: the type-name field at index 0, then fragments drawing on
      // AchievementState, AvatarFragment, InnerData, ItemListSelections and RefreshCoroutine, in
      // that order.
      CompiledSelection[] entitySelections = new CompiledSelection[6];
      CustomScalarHolderTwo stringScalar = StringScalarType.companion;
      CompiledNotNullType typeNameType = new CompiledNotNullType(stringScalar.getCustomScalarType());
      String typeNameField = UnityPlayerActivity.adjustValue("312F19181E0409041F0B");
      entitySelections[0] = new CompiledField.Builder(typeNameField, typeNameType).build();
      // All five fragments share this one type condition. Each fragment's possible-types list is a
      // single entry naming that same type.
      String entityTypeCondition = UnityPlayerActivity.adjustValue("20373D3102001E0000");
      List profilePossibleTypes = CollectionsKt.listOf(entityTypeCondition);
      // This fragment's field list lives in another class. Reading it here initializes that class
      // before this tree is completed.
      entitySelections[1] = new CompiledFragment.Builder(entityTypeCondition, profilePossibleTypes).selections(AchievementState.fieldList).build();
      List avatarPossibleTypes = CollectionsKt.listOf(entityTypeCondition);
      entitySelections[2] = new CompiledFragment.Builder(entityTypeCondition, avatarPossibleTypes).selections(AvatarFragment.fields).build();
      List simplePossibleTypes = CollectionsKt.listOf(entityTypeCondition);
      entitySelections[3] = new CompiledFragment.Builder(entityTypeCondition, simplePossibleTypes).selections(InnerData.fields).build();
      List itemListPossibleTypes = CollectionsKt.listOf(entityTypeCondition);
      entitySelections[4] = new CompiledFragment.Builder(entityTypeCondition, itemListPossibleTypes).selections(ItemListSelections.itemSelections).build();
      List basePossibleTypes = CollectionsKt.listOf(entityTypeCondition);
      entitySelections[5] = new CompiledFragment.Builder(entityTypeCondition, basePossibleTypes).selections(RefreshCoroutine.fields).build();
      List entitySelectionList = CollectionsKt.listOf(entitySelections);
      CompiledField[] itemFields = new CompiledField[2];
      CompiledNotNullType itemFirstFieldType = new CompiledNotNullType(ArtworkType.Companion.getType());
      String itemFirstFieldName = UnityPlayerActivity.adjustValue("1C150E0E030C020B160F04040E0033020401011E");
      itemFields[0] = new CompiledField.Builder(itemFirstFieldName, itemFirstFieldType).build();
      // The entity field is non-null and nests all six selections built above through
      // entitySelectionList.
      CompiledNotNullType entityType = new CompiledNotNullType(ObjectTypeHolderX.objectType);
      String entityFieldName = UnityPlayerActivity.adjustValue("1E1C0C180B13");
      itemFields[1] = new CompiledField.Builder(entityFieldName, entityType).selections(entitySelectionList).build();
      List itemFieldList = CollectionsKt.listOf(itemFields);
      CompiledField[] listFields = new CompiledField[2];
      CompiledNotNullType firstListFieldType = new CompiledNotNullType(CustomScalarSchemaTypeI2.type);
      String firstListFieldName = UnityPlayerActivity.adjustValue("0714");
      listFields[0] = new CompiledField.Builder(firstListFieldName, firstListFieldType).build();
      // This type has three wrappers: the list is non-null and every element is non-null, so
      // neither a missing list nor a null item fits the declared type.
      CompiledNotNullType itemListType = new CompiledNotNullType(new CompiledListType(new CompiledNotNullType(ObjectTypeSimpleC.objectType)));
      String itemListFieldName = UnityPlayerActivity.adjustValue("080204040005140D1B1E220802010C0A001C0A111908010F14");
      listFields[1] = new CompiledField.Builder(itemListFieldName, itemListType).selections(itemFieldList).build();
      List listFieldList = CollectionsKt.listOf(listFields);
      // These are the root-level selections: the type-name field again, and a fragment on
      // rootTypeCondition that holds listFieldList.
      CompiledSelection[] bellaRa = new CompiledSelection[2];
      CompiledNotNullType rootTypeNameType = new CompiledNotNullType(stringScalar.getCustomScalarType());
      // This reuses the typeNameField name with a fresh non-null type built from the same string
      // scalar.
      bellaRa[0] = new CompiledField.Builder(typeNameField, rootTypeNameType).build();
      String rootTypeCondition = UnityPlayerActivity.adjustValue("20373D221B1315001C1A200100170415");
      List rootPossibleTypes = CollectionsKt.listOf(rootTypeCondition);
      bellaRa[1] = new CompiledFragment.Builder(rootTypeCondition, rootPossibleTypes).selections(listFieldList).build();
      List rootSelectionList = CollectionsKt.listOf(bellaRa);
      ObjectType rootType = ObjectTypeDef27.type;
      String rootFieldName = UnityPlayerActivity.adjustValue("00171D221B1315001C1A200100170415");
      // withSelections receives the root builder before build is called, together with the root
      // selection list. Its return value becomes the published list.
      selections = SelectionListHelper.withSelections(new CompiledField.Builder(rootFieldName, rootType), rootSelectionList);
   }
}
