/*
 * Exposes a static Apollo object type whose name is what UnityPlayerActivity.adjustValue returns
 * for the literal, with no key fields and no interfaces, plus a companion instance.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectSchemaTypeHD {
  public static final ObjectSchemaTypeHDCompanion companion = new ObjectSchemaTypeHDCompanion(null);
  public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E0000312208120B1537171708151F130B052B041C09050C060B321206110B031E"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
