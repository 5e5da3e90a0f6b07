/*
 * Declares one Apollo object type descriptor with no interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleG {
   public static final ObjectTypeProviderP companion = ObjectTypeProviderP.INSTANCE;
   /**
    * The name string is passed through UnityPlayerActivity.adjustValue before the ObjectType is
    * constructed, during static initialization.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A311500220103193102001E261D1B1E190501160927071A04020F"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
