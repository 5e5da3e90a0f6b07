package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeWithTenMembers {
   public static final UnionTypeHolderQ companion = new UnionTypeHolderQ(null);
   public static final UnionType unionType;

   static {
      ObjectType[] members = new ObjectType[]{ObjectTypeUnionFirst.companion.getType(), ObjectSchemaTypeT.companion.getType(), ObjectSchemaTypeThird.companion.getType(), ObjectTypeUnionMember.Companion.getType(), ThreeInterfaceObjectTypeB.Companion.getType(), ObjectTypeSchema16.factory.getType(), ObjectTypeSchema15.factory.getType(), ObjectWithTwoInterfacesSecond.companion.getType(), ObjectSchemaTypeP.companion.getType(), ObjectTypeWithTwoInterfaces.companion.getType()};
      String name = UnityPlayerActivity.adjustValue("3E19030E1A32020606071F03");
      unionType = new UnionType(name, members);
   }
}
