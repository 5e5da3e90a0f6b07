/*
 * Defines one Apollo object type descriptor that lists InterfaceTypeDef03 as its single interface.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithOneInterfaceB {
   public static final ObjectTypeProviderL companion = ObjectTypeProviderL.INSTANCE;
   public static final ObjectType objectType;

   static {
      // Reading InterfaceTypeDef03.type triggers that class's initialization if it has not already
      // run. This is the same interface that ObjectTypeWithOneInterfaceA and C use.
      List interfaces = CollectionsKt.listOf(InterfaceTypeDef03.type);
      String name = UnityPlayerActivity.adjustValue("3E19030E1A2404091B1E03082416151504210311010D2D0E09111B000508360F15040D1B0017280F1A08131C261C150C1503040911");
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
