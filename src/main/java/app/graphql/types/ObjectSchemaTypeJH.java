/*
 * Exposes a static Apollo object type whose name is what UnityPlayerActivity.adjustValue returns
 * for the literal, with no key fields and no interfaces, plus a companion instance.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeJH {
  public static final ObjectSchemaTypeJHCompanion companion = new ObjectSchemaTypeJHCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D370B0F03351E0F0908132F14130D1D1C1917001A08080B31011408321B020400011D"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
