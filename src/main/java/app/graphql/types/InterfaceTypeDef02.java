package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeDef02 {
    public static final InterfaceTypeProviderW Companion = new InterfaceTypeProviderW(null);
    public static final InterfaceType type = new InterfaceType(UnityPlayerActivity.adjustValue("3B1E0407070403201C1A191918"), null, null, 6, null);
}
