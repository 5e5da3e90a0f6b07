/*
 * Creates a single Apollo object type descriptor that lists InterfaceTypeSchema02.schemaType as
 * its only interface. It is built in a static block.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithPiInterface {
   public static final ObjectTypeProviderO companion = ObjectTypeProviderO.INSTANCE;
   public static final ObjectType objectType;

   static {
      // Accessing schemaType initializes InterfaceTypeSchema02 first. ObjectTypeWithPiInterfaceB
      // lists the same interface.
      List interfaces = CollectionsKt.listOf(InterfaceTypeSchema02.schemaType);
      String name = UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E2A1C3E070319350F03260606071F03");
      objectType = new ObjectType(name, CollectionsKt.emptyList(), interfaces);
   }
}
