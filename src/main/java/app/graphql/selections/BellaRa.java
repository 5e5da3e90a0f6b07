/*
 * Builds the selection tree once, in the static initializer, and publishes it through the
 * selections field. Leaf lists are built first and then attached as children of their parent
 * fields, so each child list must exist before the root list that refers to it. Every field name,
 * alias and variable name comes from UnityPlayerActivity.adjustValue when the class initializes,
 * so none is stored as a literal. The one exception is the single plain string inside the map
 * argument.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.graphql.types.IntScalarType;
import app.graphql.types.InterfaceNoSupertypesSecond;
import app.graphql.types.ObjectTypeSchema09;
import app.graphql.types.ObjectTypeSchema26;
import app.graphql.types.StringScalarType;

/** Compiled GraphQL selection set: a scalar field, a field with a fixed map argument and two aliased variable-argument fields. */
public abstract class BellaRa {
   /**
    * Root selections in declaration order, assigned exactly once by the static block below.
    */
   public static final List<CompiledSelection> selections;

   static {
      // Two non-null children, a String followed by an Int, which go under the interface-typed
      // field built next.
      List interfaceFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType))).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("18190904012803"), new CompiledNotNullType(IntScalarType.customScalarType))).build()});
      // SelectionListHelper.withSelections attaches interfaceFields, builds the field and wraps it
      // in a one-element list. That list becomes the child selection of the root field that takes
      // the fixed map argument.
      List childSelections = SelectionListHelper.withSelections(new CompiledField.Builder(UnityPlayerActivity.adjustValue("1819090401"), InterfaceNoSupertypesSecond.type), interfaceFields);
      // Two nullable String fields selected under the first alias.
      List firstAliasFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("1B0201"), StringScalarType.customScalarType)).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("051514"), StringScalarType.customScalarType)).build()});
      // A separate list with the same two fields, used for the second alias.
      List secondAliasFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("1B0201"), StringScalarType.customScalarType)).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("051514"), StringScalarType.customScalarType)).build()});
      // Four root fields. The first is a non-null Int. The second is an object field whose one
      // argument is a constant map with a single entry whose value is the literal GAME_BILLBOARD.
      // The third and fourth are the same object field twice, with the same name and type, each
      // under its own alias and each passing a different variable to one argument. The aliases are
      // what let both results sit side by side in one response.
      List rootFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("091100042705"), new CompiledNotNullType(IntScalarType.customScalarType))).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("1E02020C01370E011701"), ObjectTypeSchema26.schemaType)).arguments(CollectionsKt.listOf(new CompiledArgument(UnityPlayerActivity.adjustValue("0D1F03150B1913"), MapsKt.mapOf(TuplesKt.to(UnityPlayerActivity.adjustValue("1B192E0E0015021D06"), "GAME_BILLBOARD")), false))).selections(childSelections).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F02191601130C"), ObjectTypeSchema09.schemaType)).alias(UnityPlayerActivity.adjustValue("06151F0E270C0602172F031E041A")).arguments(CollectionsKt.listOf(new CompiledArgument(UnityPlayerActivity.adjustValue("1E111F000312"), new CompiledVariable(UnityPlayerActivity.adjustValue("071D0C060B3106171303032B0E1C260608171D32040D02030804000A320C020506150A070014")), false))).selections(firstAliasFields).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F02191601130C"), ObjectTypeSchema09.schemaType)).alias(UnityPlayerActivity.adjustValue("021103051D0206151726151F0E270C0602172F031E041A")).arguments(CollectionsKt.listOf(new CompiledArgument(UnityPlayerActivity.adjustValue("1E111F000312"), new CompiledVariable(UnityPlayerActivity.adjustValue("071D0C060B3106171303032B0E1C2D060B161D130C110B260608171D32040D02030804000A320C020506150A070014")), false))).selections(secondAliasFields).build()});
      selections = rootFields;
   }
}
