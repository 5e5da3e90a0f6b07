/*
 * Publishes one Apollo interface descriptor as a static final constant. Its name is derived at
 * class load, and both its list arguments are empty.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeSimple {
   public static final InterfaceTypeProviderOne2 companion = InterfaceTypeProviderOne2.INSTANCE;
   public static final InterfaceType interfaceType = new InterfaceType(UnityPlayerActivity.adjustValue("2B021F0E1C2E121111011D08"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
