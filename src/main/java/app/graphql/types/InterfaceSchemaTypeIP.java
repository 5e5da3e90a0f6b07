/*
 * Exposes one static Apollo interface type whose name is what UnityPlayerActivity.adjustValue
 * returns for the literal, with no key fields and no superinterfaces, beside a companion built
 * with null.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceSchemaTypeIP {
  public static final InterfaceSchemaTypeIPCompanion companion = new InterfaceSchemaTypeIPCompanion(null);
  public static final InterfaceType type = new InterfaceType(UnityPlayerActivity.adjustValue("3E19030E1A311500220103193102001E27131D153E040D150E0A1C"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
