/*
 * Builds one Apollo object type descriptor in a static block. The type lists two interfaces,
 * InterfaceTypeAlt first and InterfaceTypeDef03 second.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithAltInterface {
   public static final ObjectTypeHolderR companion = ObjectTypeHolderR.INSTANCE;
   public static final ObjectType objectType;

   static {
      // Reading these fields initializes both interface classes before this line continues. listOf
      // keeps the array order.
      List interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeAlt.interfaceType, InterfaceTypeDef03.type});
      String name = UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F052D0D0810162F001D280D0E09201C1A1919183A1302040603150315");
      // Passing an empty second list and the interface list third attaches both interfaces to this
      // type.
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
