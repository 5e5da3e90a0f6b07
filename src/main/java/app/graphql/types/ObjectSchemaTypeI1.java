package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeI1 {
  public static final ObjectSchemaTypeI1Companion companion = new ObjectSchemaTypeI1Companion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("2B1E19081A18330415"), null, null, 6, null);
}
