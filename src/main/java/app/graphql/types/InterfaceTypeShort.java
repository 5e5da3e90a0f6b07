/*
 * Declares a single Apollo interface descriptor with both list arguments empty, created the first
 * time the class is initialized. The companion field only references a shared singleton.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeShort {
   public static final InterfaceTypeHolderZ companion = InterfaceTypeHolderZ.INSTANCE;
   public static final InterfaceType interfaceType = new InterfaceType(UnityPlayerActivity.adjustValue("2F141B081D0E151C"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
