/*
 * Exposes one shared Apollo interface descriptor, created at class initialization with both list
 * arguments empty. ObjectTypeWithAltInterface reads it as the first of its two interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeAlt {
   public static final InterfaceTypeProviderKiloTwo companion = InterfaceTypeProviderKiloTwo.INSTANCE;
   public static final InterfaceType interfaceType = new InterfaceType(UnityPlayerActivity.adjustValue("3E19030E1A2206091E010519122B0F130C061733020F1A000E0B171C"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
