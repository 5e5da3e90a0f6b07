/*
 * Defines one Apollo object type descriptor whose interfaces are InterfaceTypeBase and
 * InterfaceTypeDef03, listed in that order. It is assembled in the static initializer.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithTwoInterfacesB {
   public static final ObjectTypeProviderR companion = ObjectTypeProviderR.INSTANCE;
   public static final ObjectType objectType;

   static {
      // Reading both fields forces InterfaceTypeBase and then InterfaceTypeDef03 to initialize, if
      // they have not already, before this list is built.
      List interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeBase.interfaceType, InterfaceTypeDef03.type});
      String name = UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F052D001501370004041517351500131A1D080F1A");
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
