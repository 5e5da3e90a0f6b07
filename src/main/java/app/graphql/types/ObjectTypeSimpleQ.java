/*
 * Provides one shared Apollo object type descriptor.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleQ {
   public static final ObjectTypeHolderC companion = ObjectTypeHolderC.INSTANCE;
   /**
    * It is constructed during static initialization with a name from
    * UnityPlayerActivity.adjustValue and both list arguments empty.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A271E140C150B31150C040F1314320B15130C1C09351F130113"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
