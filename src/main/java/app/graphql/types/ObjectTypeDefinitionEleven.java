/*
 * Creates a single Apollo object type descriptor once at class load and stores it in the final
 * static type field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionEleven {
    public static final ObjectTypeProviderSa Companion = new ObjectTypeProviderSa(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D2D01060810062811040D1B1302");
        // No key fields and no implemented interfaces are supplied.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
