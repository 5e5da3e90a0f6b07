package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesEleven {
    public static final ObjectTypeProviderTwentyThree Companion = ObjectTypeProviderTwentyThree.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D270B001310000B2F280F1A08130917031503151D"), null, null, 6, null);
}
