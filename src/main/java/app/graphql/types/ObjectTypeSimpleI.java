/*
 * Holds one Apollo object type descriptor that implements no interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleI {
   public static final ObjectTypeProviderSeven2 companion = ObjectTypeProviderSeven2.INSTANCE;
   /**
    * Built a single time during class initialization, with its name taken from
    * UnityPlayerActivity.adjustValue and both lists empty.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D18041131200406171E04240F1808130406071F03241C130817"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
