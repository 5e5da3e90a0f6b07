/*
 * Builds one Apollo object type descriptor that lists three interfaces, in the order
 * InterfaceTypeDefinitionOne, InterfaceTypeBase, InterfaceTypeDef03. It is assembled once in a
 * static block.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithThreeInterfaces {
   public static final ObjectTypeProviderIota companion = ObjectTypeProviderIota.INSTANCE;
   public static final ObjectType objectType;

   static {
      // Each field read initializes its owning class, in array order. listOf keeps that order, so
      // the interface list reads DefinitionOne, Base, Def03.
      List interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeDefinitionOne.type, InterfaceTypeBase.interfaceType, InterfaceTypeDef03.type});
      String name = UnityPlayerActivity.adjustValue("3E19030E1A201004000A032F08020D050A131C14280F1A08131C261C150C1503040911");
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
