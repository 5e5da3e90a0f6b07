/*
 * Builds a single aliased object field with two nullable String children and one variable-valued
 * argument. The field, its argument and its children are passed to
 * FieldArgumentHelper.buildFieldWithArgument, and the list it returns is stored as selections.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.graphql.types.ObjectTypeSchema09;
import app.graphql.types.StringScalarType;

/** Compiled GraphQL selection set: an aliased object field taking one variable argument. */
public abstract class CollectionSelections {
   public static final List<CompiledSelection> selections;

   static {
      // Children of the aliased field: two nullable String fields, in response order.
      CompiledField[] fields = new CompiledField[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("051514"), StringScalarType.customScalarType)).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("1B0201"), StringScalarType.customScalarType)).build()};
      List fieldList = CollectionsKt.listOf(fields);
      ObjectType objectType = ObjectTypeSchema09.schemaType;
      // The same string serves as the field name and as its alias, so the response key matches the
      // field name.
      String fieldName = UnityPlayerActivity.adjustValue("0F02191601130C");
      // The argument's value is read from a query variable at execution time, not fixed here.
      List fieldSelections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(UnityPlayerActivity.adjustValue("1E111F000312"), new CompiledVariable(UnityPlayerActivity.adjustValue("071D0C060B3106171303032B0E1C260608171D390E0E00")), false), (new CompiledField.Builder(fieldName, objectType)).alias(fieldName), fieldList);
      selections = fieldSelections;
   }
}
