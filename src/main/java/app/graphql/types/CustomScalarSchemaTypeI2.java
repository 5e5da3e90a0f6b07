/*
 * Holds a static custom scalar type, named by UnityPlayerActivity.adjustValue on the literal, that
 * maps to kotlin.String, plus a companion built with null.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class CustomScalarSchemaTypeI2 {
  public static final CustomScalarSchemaTypeI2Companion companion = new CustomScalarSchemaTypeI2Companion(null);
  public static final CustomScalarType type = new CustomScalarType(UnityPlayerActivity.adjustValue( "2734"), "kotlin.String");
}
