/*
 * Holds one Apollo object type descriptor, created once during class initialization.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleB {
   public static final ObjectTypeProvider62 companion = ObjectTypeProvider62.INSTANCE;
   /**
    * Both list arguments are empty, so this type lists no interfaces.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D200005150A1B0A23090A2D0E09031B09"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
