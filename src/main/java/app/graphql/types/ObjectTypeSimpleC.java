/*
 * Exposes a shared Apollo object type descriptor that implements nothing.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleC {
   public static final ObjectTypeProvider8 companion = ObjectTypeProvider8.INSTANCE;
   /**
    * Because the field is static final, each reader gets the same ObjectType built at class load.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411313302061D031D080F0A00130C1D00"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
