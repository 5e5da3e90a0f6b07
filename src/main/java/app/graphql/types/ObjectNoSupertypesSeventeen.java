package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesSeventeen {
    public static final ObjectTypeProviderThirtyTwo Companion = ObjectTypeProviderThirtyTwo.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3D232235010A020B3C01043F040004100016"), null, null, 6, null);
}
