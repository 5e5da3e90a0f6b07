/*
 * Holds one Apollo object type descriptor with no interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleR {
   public static final ObjectTypeHolderG companion = ObjectTypeHolderG.INSTANCE;
   /**
    * Created once at class load, so every reader sees the same ObjectType.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D3201020E041E31351B080A04090617"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
