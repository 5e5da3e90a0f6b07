/*
 * Holds one Apollo object type whose name comes from adjustValue, created once at class
 * initialization with no key fields and no interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDef26 {
    public static final ObjectTypeProvider6 Companion = new ObjectTypeProvider6(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E320B19001F1A0F2F020F0C171815000400152217000102"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
