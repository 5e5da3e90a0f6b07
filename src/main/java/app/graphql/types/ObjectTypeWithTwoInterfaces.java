/*
 * Creates one Apollo object type descriptor implementing InterfaceTypeStandalone and
 * InterfaceNoSupertypesFirst, in that order. The instance is built once during class
 * initialization.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithTwoInterfaces {
   public static final ObjectTypeProviderQ companion = ObjectTypeProviderQ.INSTANCE;
   public static final ObjectType objectType;

   static {
      // listOf preserves the array order.
      List interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeStandalone.type, InterfaceNoSupertypesFirst.type});
      String name = UnityPlayerActivity.adjustValue("3E19030E1A320204000D18250800151436170D04040E00");
      // UnionTypeWithTenMembers uses this objectType as its last member, so this class initializes
      // when that union is built.
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
