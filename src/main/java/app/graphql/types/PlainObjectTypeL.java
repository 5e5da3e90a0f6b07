package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeL {
    public static final ObjectType type = new ObjectType(
            UnityPlayerActivity.adjustValue("221F0A0800321206110B031E"),
            null, null, 6, null
    );

    public static final ObjectTypeProvider18 Companion = new ObjectTypeProvider18(null);
}
