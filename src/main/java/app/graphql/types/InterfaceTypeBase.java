/*
 * Holds one Apollo interface descriptor with empty list arguments, built once at class load.
 * ObjectTypeWithThreeInterfaces and ObjectTypeWithTwoInterfacesB each include it in their
 * interface lists.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeBase {
   public static final InterfaceTypeProviderKilo companion = InterfaceTypeProviderKilo.INSTANCE;
   public static final InterfaceType interfaceType = new InterfaceType(UnityPlayerActivity.adjustValue("3E19030E1A23121106011E2E0E0015060C1C0B02"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
