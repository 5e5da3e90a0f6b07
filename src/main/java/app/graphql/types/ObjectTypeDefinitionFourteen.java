/*
 * Holds a constant Apollo object type descriptor that is built once during static initialization
 * of the class.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionFourteen {
    public static final ObjectTypeProviderSd Companion = new ObjectTypeProviderSd(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D3102001E00003123180609041411170A380C0F0A0D02");
        // No key fields and no implemented interfaces are passed, which leaves a descriptor that
        // carries only a name.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
