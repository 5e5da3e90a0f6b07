/*
 * Creates one Apollo object type descriptor once, at class load, and stores it in the static type
 * field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionThree {
    public static final ObjectTypeHolderQD Companion = new ObjectTypeHolderQD(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D3102001E000031231806090414113A0F1E090D0B350F0A061A1C08052B13150A00");
        // Both list arguments are empty, so there are no key fields and no interfaces.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
