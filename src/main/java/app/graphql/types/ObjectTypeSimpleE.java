/*
 * Publishes one static Apollo object type descriptor, built when the class first initializes.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleE {
   public static final ObjectTypeProviderC companion = ObjectTypeProviderC.INSTANCE;
   /**
    * The empty third list means no interfaces are attached to this type.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A210B041908000614"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
