package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeM {
    public static final ObjectType type = new ObjectType(
            UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113127150C1700141E0907112609000B1109182B190E16061D351F130113"),
            null, null, 6, null
    );

    public static final ObjectTypeProvider19 Companion = new ObjectTypeProvider19(null);
}
