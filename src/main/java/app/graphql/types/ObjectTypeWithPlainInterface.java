/*
 * Builds one Apollo object type descriptor whose only interface comes from PlainInterfaceTypeB's
 * companion. It is assembled during static initialization.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithPlainInterface {
   public static final ObjectTypeProviderKappa companion = ObjectTypeProviderKappa.INSTANCE;
   public static final ObjectType objectType;

   static {
      // Unlike the sibling types, this value comes from calling getType() on
      // PlainInterfaceTypeB.Companion rather than from reading a static field.
      List interfaces = CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType());
      String name = UnityPlayerActivity.adjustValue("3E19030E1A23060B1C0B023E040D150E0A1C3A0208001A0C020B06");
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
