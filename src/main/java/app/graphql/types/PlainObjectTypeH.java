package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeH {
    public static final ObjectType type = new ObjectType(
            UnityPlayerActivity.adjustValue("3E110A04270F010A"),
            null, null, 6, null
    );

    public static final ObjectTypeProvider12 Companion = new ObjectTypeProvider12(null);
}
