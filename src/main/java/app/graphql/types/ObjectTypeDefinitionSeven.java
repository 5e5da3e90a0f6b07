/*
 * Keeps a single Apollo object type descriptor, computed once in the static block and shared
 * through the type field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionSeven {
    public static final ObjectTypeProviderRg Companion = new ObjectTypeProviderRg(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D321A00133A211A1119370F0D12003C01042B0E1B0F0320001C1F1F");
        // The key-field and interface lists are empty, so the descriptor records only the adjusted
        // name.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
