/*
 * Builds a two-field list of non-null custom scalars with the same names and types as the first
 * two fields of FieldSelectionsWithChildren.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledSelection;

import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarDef01;
import app.graphql.types.CustomScalarSchemaTypeI2;

/** Compiled GraphQL selection set of two non-null scalar fields. */
public abstract class PageInfoSelections {
   public static final List<CompiledSelection> selections;

   static {
      // Both fields are wrapped in CompiledNotNullType, so neither may be null in a response that
      // matches this selection.
      CompiledField[] fields = new CompiledField[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0714"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type))).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D0208001A04330C1F0B0319000311"), new CompiledNotNullType(CustomScalarDef01.type))).build()};
      // The order in the array sets the order of the selection.
      selections = CollectionsKt.listOf(fields);
   }
}
