package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeB {
    public static final ObjectType type = new ObjectType(
            UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113127150C1700141E090711"),
            null, null, 6, null
    );
    public static final ObjectTypeHolderT7 Companion = new ObjectTypeHolderT7(null);
}
