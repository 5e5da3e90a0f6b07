/*
 * Defines one Apollo object type descriptor whose name comes from UnityPlayerActivity.adjustValue.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleD {
   public static final ObjectTypeProviderX companion = ObjectTypeProviderX.INSTANCE;
   /**
    * Both lists passed here are empty, so the type has no declared interfaces.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("2F131C1407120E111B011E390416152E0B021B042E0E00070E02071C111908010F"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
