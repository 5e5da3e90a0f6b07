/*
 * Builds one Apollo object type descriptor whose interfaces are InterfaceTypeSecondary followed by
 * InterfaceTypeStandalone. It is created once at class load.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithTwoInterfacesC {
   public static final ObjectTypeProviderThree2 companion = ObjectTypeProviderThree2.INSTANCE;
   public static final ObjectType objectType;

   static {
      // The order in the array becomes the order of the interface list. Both reads initialize
      // their classes before ObjectType is constructed.
      List interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeSecondary.interfaceType, InterfaceTypeStandalone.type});
      String name = UnityPlayerActivity.adjustValue("270200002D130204060102250E03043400111A19020F3A1302040603150315");
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
