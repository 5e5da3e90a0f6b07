/*
 * Holds one Apollo object type, named by adjustValue at class initialization, that neither
 * declares key fields nor implements any interface.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDef37 {
    public static final ObjectTypeProviderH Companion = new ObjectTypeProviderH(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D321A00133A211B1200081A32130406381101140B20142C1C1A2318020D041416"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
