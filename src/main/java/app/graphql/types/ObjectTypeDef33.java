/*
 * Keeps a single Apollo object type, named by adjustValue when the class loads, that declares no
 * key fields and implements no interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDef33 {
    public static final ObjectTypeProviderD Companion = new ObjectTypeProviderD(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E000031201F0E08080B003B0D1F0334000011041B02110F0D0B2415171D1C"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
