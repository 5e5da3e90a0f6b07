/*
 * Declares one Apollo object type whose name adjustValue produces at class initialization, with
 * empty key-field and interface lists.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesFour {
    public static final ObjectTypeProviderFour Companion = ObjectTypeProviderFour.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232020E13"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
