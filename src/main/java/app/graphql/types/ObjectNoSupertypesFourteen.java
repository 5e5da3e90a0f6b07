/*
 * Declares one Apollo object type named by adjustValue, holding no key fields and implementing no
 * interface types.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesFourteen {
    public static final ObjectTypeProviderTwentySix Companion = ObjectTypeProviderTwentySix.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D311C0E010C1E0B"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
