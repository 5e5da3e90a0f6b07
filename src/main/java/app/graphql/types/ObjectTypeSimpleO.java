/*
 * Exposes one static Apollo object type descriptor.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleO {
   public static final ObjectTypeHolderOne companion = ObjectTypeHolderOne.INSTANCE;
   /**
    * UnionTypeWithSharedMembers uses this as its second member; reading it initializes this class,
    * creating the descriptor once.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("28150C151B1302261D001604061B1306111B011E380F0F17060C1E0F120104"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
