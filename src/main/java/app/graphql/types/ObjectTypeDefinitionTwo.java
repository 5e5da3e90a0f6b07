/*
 * Holds one Apollo object type descriptor. It is built once during static initialization and read
 * through the public type field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionTwo {
    public static final ObjectTypeHolderQC Companion = new ObjectTypeHolderQC(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A271E140C150B31150C040F1314320B15130C1C092318020D041416");
        // The key-field and interface lists are empty, so this object type has neither supertypes
        // nor key fields.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
