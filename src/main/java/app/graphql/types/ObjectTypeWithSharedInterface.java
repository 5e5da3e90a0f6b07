/*
 * Creates one Apollo object type descriptor whose only interface is InterfaceTypeStandalone.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithSharedInterface {
   public static final ObjectTypeProviderRho companion = ObjectTypeProviderRho.INSTANCE;
   public static final ObjectType objectType;

   static {
      // Reading InterfaceTypeStandalone.type initializes that class first.
      List interfaces = CollectionsKt.listOf(InterfaceTypeStandalone.type);
      String name = UnityPlayerActivity.adjustValue("3B2024290F0F0309172D1F030707061217131A19020F");
      // UnionTypeWithSharedMembers reads this objectType as its first member, so this initializer
      // runs before that union is built.
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
