/*
 * Provides a single Apollo object type descriptor that is constructed during class initialization.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionThirteen {
    public static final ObjectTypeProviderSc Companion = new ObjectTypeProviderSc(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D3102001E000031380C0F0A0D023607091708121A08080B013E1F020D2B190F04071D0408052B13150A00");
        // The constructor gets the adjusted name plus empty key-field and implemented-interface
        // lists, so no supertype links are recorded.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
