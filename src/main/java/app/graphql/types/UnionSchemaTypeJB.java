/*
 * Exposes a static Apollo union type named by UnityPlayerActivity.adjustValue, with four member
 * object types: ObjectTypeSimpleL, ObjectNoSupertypesTen, ObjectTypeDefinitionOne and
 * ObjectTypeHolderE, plus a companion instance.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionSchemaTypeJB {
  public static final UnionSchemaTypeJBCompanion companion = new UnionSchemaTypeJBCompanion(null);
  public static final UnionType type = new UnionType(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A330A143D0D0F18021730021F0E0A211413061D0315"), ObjectTypeSimpleL.objectType, ObjectNoSupertypesTen.type, ObjectTypeDefinitionOne.type, ObjectTypeHolderE.objectType);
}
