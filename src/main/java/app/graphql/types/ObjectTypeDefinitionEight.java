/*
 * Holds one Apollo object type descriptor, created during class initialization and exposed as the
 * static type field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionEight {
    public static final ObjectTypeProviderS6 Companion = new ObjectTypeProviderS6(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D221C040611172911000800063000103D1F0E0A0B152606110B031E35010A020B340F1901141C04");
        // The object type is built with no key fields and implements no interfaces, so only its
        // name distinguishes it.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
