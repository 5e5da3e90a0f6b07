/*
 * Declares one Apollo object type named by adjustValue, passing empty key-field and interface
 * lists so the type declares no supertypes at all.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesThirteen {
    public static final ObjectTypeProviderTwentyFive Companion = ObjectTypeProviderTwentyFive.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E3500111B021F0800063411131A15"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
