/*
 * Builds a flat list of three non-null fields: two custom-scalar fields and one object field whose
 * only child is a non-null String.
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
import app.graphql.types.ObjectNoSupertypesEighteen;
import app.graphql.types.StringScalarType;

/** Compiled GraphQL selection set of two scalar fields and one object field with a nested selection. */
public abstract class FieldSelectionsWithChildren {
   public static final List<CompiledSelection> selections;

   static {
      // The first two entries have the same names and types as the two fields in
      // PageInfoSelections. The third adds an object field, and its nested one-field list is
      // attached before build.
      CompiledField[] fields = new CompiledField[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0714"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type))).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("0D0208001A04330C1F0B0319000311"), new CompiledNotNullType(CustomScalarDef01.type))).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("0A191F040D15230A05001C02000A"), new CompiledNotNullType(ObjectNoSupertypesEighteen.type))).selections(CollectionsKt.listOf((new CompiledField.Builder(UnityPlayerActivity.adjustValue("0C111E0458552304060F"), new CompiledNotNullType(StringScalarType.customScalarType))).build())).build()};
      // List order here is the order of the selection.
      selections = CollectionsKt.listOf(fields);
   }
}
