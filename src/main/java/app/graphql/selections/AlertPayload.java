/*
 * Defines the compiled selections for an object with five top-level fields, one of which nests an
 * argument-driven child. The two innermost nullable string fields are listed first. They are
 * passed, with a builder and one argument, to FieldArgumentHelper. The returned list becomes the
 * selections of the object-typed field in fieldList.
 */
package app.graphql.selections;

import app.graphql.types.IconObjectType;
import app.graphql.types.ObjectTypeSchema34;
import app.graphql.types.CustomScalarSchemaTypeI2;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledGraphQL;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.graphql.types.StringScalarType;

public abstract class AlertPayload {
  public static final List<CompiledSelection> fieldList;

  static {
    List<CompiledSelection> typeSelections = CollectionsKt.listOf((CompiledSelection[])(new CompiledField[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("051514"), StringScalarType.customScalarType)).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("1B0201"), StringScalarType.customScalarType)).build()}));
    CompiledField.Builder innerBuilder = new CompiledField.Builder(UnityPlayerActivity.adjustValue("0F02191601130C"), IconObjectType.Companion.getType());
    // The argument value is a CompiledVariable, so it is taken from the operation's variables when
    // the operation runs, unlike the literal map in AchievementState.
    CompiledVariable variable = new CompiledVariable(UnityPlayerActivity.adjustValue("071D0C060B3106171303032B0E1C23060B1C0B02"));
    List<CompiledSelection> innerSelections = FieldArgumentHelper.buildFieldWithArgument(new CompiledArgument(UnityPlayerActivity.adjustValue("1E111F000312"), variable, false), innerBuilder, typeSelections);
    // Order of the five fields: a non-null string, a non-null id-typed scalar, the object field
    // carrying innerSelections, then two nullable strings. Only the first two are wrapped in
    // CompiledNotNullType.
    fieldList = CollectionsKt.listOf((CompiledSelection[])(new CompiledField[]{(new CompiledField.Builder(UnityPlayerActivity.adjustValue("312F19181E0409041F0B"), new CompiledNotNullType(StringScalarType.customScalarType))).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("0714"), new CompiledNotNullType(CustomScalarSchemaTypeI2.type))).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("0C11030F0B13"), ObjectTypeSchema34.schemaType)).selections(innerSelections).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("06150C0502080900"), StringScalarType.customScalarType)).build(), (new CompiledField.Builder(UnityPlayerActivity.adjustValue("1D050F290B0003091B0015"), StringScalarType.customScalarType)).build()}));
  }
}
