/*
 * Defines an Apollo object type descriptor that is built once, when the JVM initializes this
 * class.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionSix {
    public static final ObjectTypeProviderR2 Companion = new ObjectTypeProviderR2(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("2F1E091301080322130315240F1D1506091E0F04040E00");
        // No key fields and no implemented interfaces are passed to the constructor.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
