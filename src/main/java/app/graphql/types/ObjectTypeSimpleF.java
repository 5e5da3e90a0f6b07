/*
 * Holds a single Apollo object type descriptor with empty list arguments.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleF {
   public static final ObjectTypeProviderG companion = ObjectTypeProviderG.INSTANCE;
   /**
    * It is created once at class load and then shared by every caller reading this field.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D3207060910023C151C1407130201"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
