/*
 * Holds one Apollo interface type, named through UnityPlayerActivity.adjustValue, with no key
 * fields or parent interfaces; six object types in this package declare that they implement it.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeDef03 {
    public static final InterfaceTypeProviderBT Companion = new InterfaceTypeProviderBT(null);
    public static final InterfaceType type = new InterfaceType(UnityPlayerActivity.adjustValue("3E19030E1A34090C140715092400150E110B2D1F03150F08090000"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
