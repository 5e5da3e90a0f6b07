package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionFourteen {
    public static final ObjectTypeProviderSd Companion = new ObjectTypeProviderSd(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D3102001E00003123180609041411170A380C0F0A0D02");
        type = new ObjectType(stringPlus, null, null, 6, null);
    }
}
