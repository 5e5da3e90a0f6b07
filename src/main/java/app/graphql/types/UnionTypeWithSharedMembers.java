/*
 * Builds one Apollo union descriptor whose members are ObjectTypeWithSharedInterface and
 * ObjectTypeSimpleO, in that order. It is created once when the class initializes.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeWithSharedMembers {
   public static final UnionTypeProviderOmega companion = UnionTypeProviderOmega.INSTANCE;
   public static final UnionType unionType;

   static {
      // Reading each member's objectType initializes its class first, so both descriptors exist
      // before the union is constructed.
      ObjectType[] members = new ObjectType[]{ObjectTypeWithSharedInterface.objectType, ObjectTypeSimpleO.objectType};
      String name = UnityPlayerActivity.adjustValue("3B2024290F0F0309172D1F030707061217131A19020F211413061D0315");
      unionType = new UnionType(name, members);
   }
}
