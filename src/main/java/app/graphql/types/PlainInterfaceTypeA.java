/*
 * Declares an interface type with no key fields and no super-interfaces. Its name is computed once
 * by UnityPlayerActivity.adjustValue when the class initialises.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainInterfaceTypeA {
    public static final InterfaceType type = new InterfaceType(UnityPlayerActivity.adjustValue("3E19030E1A310602173A020C02050809023B001602"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final InterfaceTypeHolderTo Companion = new InterfaceTypeHolderTo(null);
}
