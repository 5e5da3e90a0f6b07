/*
 * Declares one Apollo object type, named through adjustValue, that has neither key fields nor
 * implemented interface types.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesSix {
    public static final ObjectTypeProviderSix Companion = ObjectTypeProviderSix.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A20030126013C04121A23121106011E"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
