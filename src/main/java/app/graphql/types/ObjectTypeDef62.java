/*
 * Holds one Apollo object type named via adjustValue, with no key fields or interfaces;
 * UnionTypeDef01 lists it as the first member of its union.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDef62 {
    public static final ObjectTypeProviderBC Companion = new ObjectTypeProviderBC(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A200B1D02170B310B040B0B022F0D01020C36070D1308121D"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
