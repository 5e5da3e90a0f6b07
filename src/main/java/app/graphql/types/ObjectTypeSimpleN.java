/*
 * Declares one Apollo object type descriptor without interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleN {
   public static final ObjectTypeProviderUpsilon companion = ObjectTypeProviderUpsilon.INSTANCE;
   /**
    * UnionTypeWithTwoMembers reads this field as the first member of its union, which forces this
    * class to initialize first.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("3D232235010A020B200B1E08160B05"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
