/*
 * Exposes one Apollo object type descriptor through a static final field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleU {
   public static final ObjectTypeHolderS companion = ObjectTypeHolderS.INSTANCE;
   /**
    * Built once at class load with both list arguments empty.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A35021D06391919092D09021300011E2F141A15080B"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
