/*
 * Exposes a single static Apollo object type descriptor.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleJ {
   public static final ObjectTypeProviderNine2 companion = ObjectTypeProviderNine2.INSTANCE;
   /**
    * Both list arguments are empty, so no interfaces are attached; the object is created once at
    * class load.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
