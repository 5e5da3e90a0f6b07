/*
 * Defines a single Apollo object type descriptor whose one interface is obtained from
 * PlainInterfaceTypeB.Companion.getType().
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithPlainInterfaceB {
   public static final ObjectTypeHolderL companion = ObjectTypeHolderL.INSTANCE;
   public static final ObjectType objectType;

   static {
      // The interface is fetched through a companion method call, so PlainInterfaceTypeB is
      // initialized before this list is built.
      List interfaces = CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType());
      String name = UnityPlayerActivity.adjustValue("3E19030E1A2404091B1E03082416151504210311010D3D0404111B011E39130B001308170004");
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
