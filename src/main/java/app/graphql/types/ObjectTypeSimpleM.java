/*
 * Holds a single Apollo object type descriptor with empty list arguments.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleM {
   public static final ObjectTypeProviderPhiTwo companion = ObjectTypeProviderPhiTwo.INSTANCE;
   /**
    * The instance is built once when the class loads and then shared by all readers.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232000017161A0104"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
