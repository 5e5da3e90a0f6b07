/*
 * Exposes a static Apollo union type named by UnityPlayerActivity.adjustValue, with seven member
 * object types, from ObjectTypeDef74 through ObjectSchemaTypeIN; each member's class is
 * initialized first when its field is read.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionSchemaTypeHJ {
  public static final UnionSchemaTypeHJCompanion companion = new UnionSchemaTypeHJCompanion(null);
  public static final UnionType type = new UnionType(UnityPlayerActivity.adjustValue("3E19030E1A23121106011E"), ObjectTypeDef74.type, ObjectNoSupertypesSix.type, ObjectTypeSchema17.schemaType, ObjectTypeSimpleG.objectType, ObjectTypeSimpleT.objectType, ObjectTypeSimpleU.objectType, ObjectSchemaTypeIN.type);
}
