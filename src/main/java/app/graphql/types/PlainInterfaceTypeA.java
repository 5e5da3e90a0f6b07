package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainInterfaceTypeA {
    public static final InterfaceType type = new InterfaceType(
            UnityPlayerActivity.adjustValue("3E19030E1A310602173A020C02050809023B001602"),
            null, null, 6, null
    );

    public static final InterfaceTypeHolderTo Companion = new InterfaceTypeHolderTo(null);
}
