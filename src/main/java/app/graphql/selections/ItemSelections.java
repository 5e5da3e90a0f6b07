/*
 * Builds a flat list of six item fields. The last is an interface-typed object with its own
 * selections: a non-null String, a non-null custom scalar and a fragment. The fragment's two
 * fields are built first, nested into the fragment, and that list is then attached to the last
 * root field. HomePageSelections uses this list as the body of its root fragment.
 */
package app.graphql.selections;

import app.graphql.types.PlainInterfaceTypeA;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.CustomScalarDef01;
import app.graphql.types.CustomScalarSchemaTypeI2;
import app.graphql.types.StringScalarType;

/** Compiled GraphQL selection set of scalar fields plus an interface field with a fragment. */
public abstract class ItemSelections {
   public static final List<CompiledSelection> selections;

   static {
      // Both fragment fields are nullable custom scalars of the same type.
      List fragmentFields = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("091100042705"), CustomScalarSchemaTypeI2.type)).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("091100043B0F0E031B0B14280F1A08131C3B0A"), CustomScalarSchemaTypeI2.type)).build()});
      // The fragment's type condition and its single possible type are the same name, so its two
      // fields are requested only when the runtime object has that type.
      List interfaceSelections = CollectionsKt.listOf(new CompiledSelection[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType))).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("1C151C140B12132C16"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type))).build(), (new CompiledFragment.Builder(UnityPlayerActivity.adjustValue("3E19030E1A260608171D23090A3E000000261C110E0A070F002C1C081F"), CollectionsKt.listOf(UnityPlayerActivity.adjustValue("3E19030E1A260608171D23090A3E000000261C110E0A070F002C1C081F")))).selections(fragmentFields).build()});
      // Six fields in response order. The first has an alias different from its field name, so its
      // result is keyed by the alias. Only the second is non-null. The last carries the interface
      // selections built above.
      selections = CollectionsKt.listOf(new CompiledField[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("0B081D081C0414"), CustomScalarDef01.type)).alias(UnityPlayerActivity.adjustValue("0B081D081C0414311B0315")).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("0714"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type))).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("18151F12070E09"), StringScalarType.customScalarType)).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D151E12070E092C16"), CustomScalarSchemaTypeI2.type)).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("0A191E1102001E36061C190306"), StringScalarType.customScalarType)).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("1A020C02050809023B001602"), PlainInterfaceTypeA.type)).selections(interfaceSelections).build()});
   }
}
