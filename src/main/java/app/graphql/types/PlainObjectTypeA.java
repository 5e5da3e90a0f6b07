package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeA {
    public static final ObjectType type = new ObjectType(
            UnityPlayerActivity.adjustValue("291100042A0411001E01000813"),
            null, null, 6, null
    );
    public static final ObjectTypeHolderT1 Companion = new ObjectTypeHolderT1(null);
}
