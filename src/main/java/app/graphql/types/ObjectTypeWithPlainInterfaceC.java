/*
 * Builds one Apollo object type descriptor in a static initializer. Its only interface is taken
 * from PlainInterfaceTypeB's companion.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithPlainInterfaceC {
   public static final ObjectTypeHolderN companion = ObjectTypeHolderN.INSTANCE;
   public static final ObjectType objectType;

   static {
      // This is the same interface as in ObjectTypeWithPlainInterface, A and B, obtained through
      // the same getType() call.
      List interfaces = CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType());
      String name = UnityPlayerActivity.adjustValue("3E19030E1A2A0E010128111B0E1C081300013D150E15070E0931000B11190C0B0F13");
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
