/*
 * Holds one Apollo object type, named from the adjustValue result, with no key fields and no
 * implemented interfaces, created when the class first initializes.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDef58 {
    public static final ObjectTypeProviderB8 Companion = new ObjectTypeProviderB8(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411312809131B1A111908010F290A06281F180F0A2415171D1C"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
