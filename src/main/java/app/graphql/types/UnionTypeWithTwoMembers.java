/*
 * Defines one Apollo union descriptor with two members, ObjectTypeSimpleN followed by
 * ObjectNoSupertypesSeventeen.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeWithTwoMembers {
   public static final UnionTypeProviderOmicron companion = UnionTypeProviderOmicron.INSTANCE;
   public static final UnionType unionType;

   static {
      // Reading ObjectTypeSimpleN.objectType initializes that class, whose descriptor lists no
      // interfaces.
      ObjectType[] members = new ObjectType[]{ObjectTypeSimpleN.objectType, ObjectNoSupertypesSeventeen.type};
      String name = UnityPlayerActivity.adjustValue("3D232235010A020B200B1E08160F0D2810060D1F0004");
      unionType = new UnionType(name, members);
   }
}
