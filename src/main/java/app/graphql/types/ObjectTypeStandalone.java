/*
 * Defines one Apollo object type descriptor, created once in the static initializer and kept in
 * the final type field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeStandalone {
    public static final ObjectTypeHolderQ9 Companion = new ObjectTypeHolderQ9(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C09");
        // Empty lists are passed, so the type has neither key fields nor interfaces.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
