/*
 * Creates one Apollo object type descriptor implementing the interface returned by
 * PlainInterfaceTypeB.Companion.getType(). It is built once at class load.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithPlainInterfaceA {
   public static final ObjectTypeHolderK companion = ObjectTypeHolderK.INSTANCE;
   public static final ObjectType objectType;

   static {
      // getType() is called once here, and its result is wrapped in a single-element list of
      // interfaces.
      List interfaces = CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType());
      String name = UnityPlayerActivity.adjustValue("3E19030E1A220F04000F1319041C32020606071F03351C0406111F0B1E19");
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
