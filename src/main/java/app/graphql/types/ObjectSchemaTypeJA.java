package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeJA {
  public static final ObjectSchemaTypeJACompanion companion = new ObjectSchemaTypeJACompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D2D070C0E1101"), null, null, 6, null);
}
