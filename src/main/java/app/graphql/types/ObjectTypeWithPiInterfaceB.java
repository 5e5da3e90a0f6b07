/*
 * Defines one Apollo object type descriptor with InterfaceTypeSchema02.schemaType as its only
 * interface. It is assembled at class load.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithPiInterfaceB {
   public static final ObjectTypeHolderO companion = ObjectTypeHolderO.INSTANCE;
   public static final ObjectType objectType;

   static {
      // The same interface descriptor as in ObjectTypeWithPiInterface; listOf with one argument
      // yields a one-element list.
      List interfaces = CollectionsKt.listOf(InterfaceTypeSchema02.schemaType);
      String name = UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E290006081C04192F111724111A19020F");
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
