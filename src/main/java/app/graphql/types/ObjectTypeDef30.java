/*
 * Defines one Apollo object type as a static constant, named from adjustValue's output, with empty
 * key-field and interface lists, built once.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDef30 {
    public static final ObjectTypeProviderA Companion = new ObjectTypeProviderA(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E290A06281F180F0A2415171D1C"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
