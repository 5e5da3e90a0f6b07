/*
 * Publishes one Apollo object type descriptor, created during class initialization.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleL {
   public static final ObjectTypeProviderBetaTwo companion = ObjectTypeProviderBetaTwo.INSTANCE;
   /**
    * Its name is computed by UnityPlayerActivity.adjustValue, and because both lists are empty the
    * type declares no interfaces.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A330A143D0D0F18021730021F0E0A3D140406171D03"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
