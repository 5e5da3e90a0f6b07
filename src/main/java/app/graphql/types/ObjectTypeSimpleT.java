/*
 * Declares one Apollo object type descriptor, created during class initialization.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleT {
   public static final ObjectTypeHolderP companion = ObjectTypeHolderP.INSTANCE;
   /**
    * The name passes through UnityPlayerActivity.adjustValue, and the empty third list means this
    * type lists no interfaces.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A311500220103193102001E261D1B1E1905011609321B1A183D1301061500011D320C132C1413111D00"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
