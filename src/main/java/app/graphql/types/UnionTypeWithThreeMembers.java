/*
 * Builds one Apollo union descriptor with three object type members, assembled in a static
 * initializer.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeWithThreeMembers {
   public static final UnionTypeProviderDeltaTwo companion = UnionTypeProviderDeltaTwo.INSTANCE;
   public static final UnionType unionType;

   static {
      // The third member comes from PlainObjectTypeG.Companion.getType(), whereas the first two
      // are read from static fields. Array order is kept in the union.
      ObjectType[] members = new ObjectType[]{ObjectTypeSchema04.schemaType, ObjectSchemaTypeJD.type, PlainObjectTypeG.Companion.getType()};
      String name = UnityPlayerActivity.adjustValue("20373D3102001E000031230C170B311500140B021F040A2D060B151B110A04211413061D0315");
      unionType = new UnionType(name, members);
   }
}
