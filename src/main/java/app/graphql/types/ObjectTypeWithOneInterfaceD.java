/*
 * Builds one Apollo object type descriptor whose single interface is InterfaceTypeStandalone. It
 * is created once during class initialization.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithOneInterfaceD {
   public static final ObjectTypeProviderTau companion = ObjectTypeProviderTau.INSTANCE;
   public static final ObjectType objectType;

   static {
      // ObjectTypeWithOneInterface and ObjectTypeWithSharedInterface use the same
      // InterfaceTypeStandalone descriptor, so all of them reference one shared instance.
      List interfaces = CollectionsKt.listOf(InterfaceTypeStandalone.type);
      String name = UnityPlayerActivity.adjustValue("3E020207070D022C11011E");
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
