/*
 * Holds one Apollo object type descriptor, created in the static initializer and exposed as a
 * final static field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionTen {
    public static final ObjectTypeProviderS9 Companion = new ObjectTypeProviderS9(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C0928050904");
        // It is built with two empty lists, so it has no key fields and implements nothing.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
