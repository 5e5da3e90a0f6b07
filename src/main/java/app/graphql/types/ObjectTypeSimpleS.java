/*
 * Publishes a single static Apollo object type descriptor.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleS {
   public static final ObjectTypeHolderM companion = ObjectTypeHolderM.INSTANCE;
   /**
    * Both lists are empty, so no interfaces are attached to this type.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2409111B1A09210E09060E0B152A111900"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
