package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeBase {
   public static final InterfaceTypeProviderKilo companion = InterfaceTypeProviderKilo.INSTANCE;
   public static final InterfaceType interfaceType = new InterfaceType(UnityPlayerActivity.adjustValue("3E19030E1A23121106011E2E0E0015060C1C0B02"), null, null, 6, null);
}
