/*
 * Defines one Apollo object type descriptor, shared through a static final field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleK {
   public static final ObjectTypeProviderAlphaTwo companion = ObjectTypeProviderAlphaTwo.INSTANCE;
   /**
    * The name comes from UnityPlayerActivity.adjustValue, and the empty third list leaves the type
    * without interfaces.
    */
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D2D070C0E11012B080E040B050201371C020213"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
