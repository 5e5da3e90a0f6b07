/*
 * Provides a shared, static Apollo object type descriptor.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleH {
   public static final ObjectTypeProviderS companion = ObjectTypeProviderS.INSTANCE;
   /**
    * Empty list arguments mean this type lists no interfaces; the instance is built once when the
    * class loads.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A35021D062B1E19081A18"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
