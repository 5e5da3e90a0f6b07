/*
 * Stores a single Apollo object type descriptor that is assembled when the class is first
 * initialized.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionFour {
    public static final ObjectTypeProviderR5 Companion = new ObjectTypeProviderR5(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E2B0A11051509");
        // The name comes from UnityPlayerActivity.adjustValue. Both list arguments are empty, so
        // there are no key fields or interfaces.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
