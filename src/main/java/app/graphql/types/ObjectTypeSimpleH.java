package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleH {
   public static final ObjectTypeProviderS companion = ObjectTypeProviderS.INSTANCE;
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A35021D062B1E19081A18"), null, null, 6, null);
}
