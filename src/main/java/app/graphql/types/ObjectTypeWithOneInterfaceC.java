/*
 * Holds one Apollo object type descriptor implementing only InterfaceTypeDef03. It is built once
 * in the static initializer.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithOneInterfaceC {
   public static final ObjectTypeProviderN companion = ObjectTypeProviderN.INSTANCE;
   public static final ObjectType objectType;

   static {
      // A one-element list. Reading the field initializes InterfaceTypeDef03 before this class
      // finishes its own static setup.
      List interfaces = CollectionsKt.listOf(InterfaceTypeDef03.type);
      String name = UnityPlayerActivity.adjustValue("3E19030E1A2908171B141F03150F0D261706191F1F0A3908130D22021114030F020C201C1A1919183A1302040603150315");
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
