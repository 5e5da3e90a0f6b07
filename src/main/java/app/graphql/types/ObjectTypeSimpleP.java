/*
 * Defines a single Apollo object type descriptor, built at class load.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleP {
   public static final ObjectTypeHolderFive companion = ObjectTypeHolderFive.INSTANCE;
   /**
    * The name is taken from UnityPlayerActivity.adjustValue, and the two empty lists leave the
    * type with no interfaces attached.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E26061A07151B04030409113E011306040A2415171D1C"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
