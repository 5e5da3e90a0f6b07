/*
 * Creates one Apollo union descriptor with ten object type members, gathered from static fields
 * and from one companion getType() call.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeWithTenMembers {
   public static final UnionTypeHolderQ companion = UnionTypeHolderQ.INSTANCE;
   public static final UnionType unionType;

   static {
      // The members are read left to right. Each read initializes its class if needed, and
      // ThreeInterfaceObjectTypeB's member comes from a method call rather than a field.
      // ObjectTypeWithTwoInterfaces is the tenth and last member.
      ObjectType[] members = new ObjectType[]{ObjectSchemaTypeIK.type, ObjectSchemaTypeT.type, ObjectTypeHolderR4.objectType, ObjectTypeHolderM3.objectType, ThreeInterfaceObjectTypeB.Companion.getType(), ObjectTypeSchema16.schemaType, ObjectTypeSchema15.schemaType, ObjectWithTwoInterfacesSecond.type, ObjectSchemaTypeP.type, ObjectTypeWithTwoInterfaces.objectType};
      String name = UnityPlayerActivity.adjustValue("3E19030E1A32020606071F03");
      unionType = new UnionType(name, members);
   }
}
