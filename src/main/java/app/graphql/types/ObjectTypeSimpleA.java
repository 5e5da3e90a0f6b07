/*
 * Provides a single Apollo object type descriptor with no interfaces listed.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleA {
   public static final ObjectTypeProvider52 companion = ObjectTypeProvider52.INSTANCE;
   /**
    * The name is produced by UnityPlayerActivity.adjustValue when the class loads.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
