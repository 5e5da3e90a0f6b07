/*
 * Declares one Apollo object type named by adjustValue's return value, with no key fields and no
 * implemented interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesSeven {
    public static final ObjectTypeProviderNine Companion = ObjectTypeProviderNine.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3B2024290F0F030917"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
