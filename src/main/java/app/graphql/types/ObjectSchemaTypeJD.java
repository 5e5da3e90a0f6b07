/*
 * Exposes a static Apollo object type whose name is what UnityPlayerActivity.adjustValue returns
 * for the literal, with no key fields and no interfaces, plus a companion instance.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeJD {
  public static final ObjectSchemaTypeJDCompanion companion = new ObjectSchemaTypeJDCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E000031230C170B311500140B021F040A2D060B151B110A042B13150A00"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
