/*
 * Builds a single Apollo object type descriptor whose only listed interface is InterfaceTypeDef03.
 * It is assembled in a static block when the class is first initialized.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithOneInterfaceA {
   public static final ObjectTypeProviderK companion = ObjectTypeProviderK.INSTANCE;
   public static final ObjectType objectType;

   static {
      // Reading InterfaceTypeDef03.type here forces that class to initialize first. listOf wraps
      // it in a one-element list.
      List interfaces = CollectionsKt.listOf(InterfaceTypeDef03.type);
      String name = UnityPlayerActivity.adjustValue("3E19030E1A220F04000F1319041C220E17110215280F1A08131C261C150C1503040911");
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
