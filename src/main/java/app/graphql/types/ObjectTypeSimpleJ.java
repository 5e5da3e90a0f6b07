package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSimpleJ {
   public static final ObjectTypeProviderNine2 companion = ObjectTypeProviderNine2.INSTANCE;
   public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A"), null, null, 6, null);
}
