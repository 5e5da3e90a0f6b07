package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeJ {
    public static final ObjectType type = new ObjectType(
            UnityPlayerActivity.adjustValue("3A151E152F0D0B0A110F04040E00"),
            null, null, 6, null
    );

    public static final ObjectTypeProvider14 Companion = new ObjectTypeProvider14(null);
}
