/*
 * Holds one Apollo object type named via adjustValue, created at class initialization with empty
 * key-field and interface lists.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDef74 {
    public static final ObjectTypeProviderBP Companion = new ObjectTypeProviderBP(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A310B040B0C110E0A2C1413111D00"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
