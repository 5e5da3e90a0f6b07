/*
 * Defines one Apollo interface descriptor with empty list arguments. All callers share the same
 * object, because the field is static and final and is assigned once during class initialization.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeTertiary {
   public static final InterfaceTypeHolderFour companion = InterfaceTypeHolderFour.INSTANCE;
   public static final InterfaceType interfaceType = new InterfaceType(UnityPlayerActivity.adjustValue("221F0E0002081D00163D041F080006"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
