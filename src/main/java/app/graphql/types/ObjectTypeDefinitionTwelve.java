/*
 * Stores a constant Apollo object type descriptor, which the static block builds when the class is
 * first used.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionTwelve {
    public static final ObjectTypeProviderSb Companion = new ObjectTypeProviderSb(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A22021114041C230B0A1105");
        // No key fields and no implemented interfaces are supplied.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
