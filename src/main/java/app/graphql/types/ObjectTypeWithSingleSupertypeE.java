/*
 * Creates an Apollo object type descriptor once at class load. Its one implemented interface is
 * InterfaceSchemaTypeHW.type.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithSingleSupertypeE {
    public static final ObjectTypeHolderSu Companion = new ObjectTypeHolderSu(null);
    public static final ObjectType type;

    static {
        // Reading that field initializes InterfaceSchemaTypeHW first, so the list receives its
        // completed descriptor.
        List listOf = CollectionsKt.listOf(InterfaceSchemaTypeHW.type);
        String stringPlus = UnityPlayerActivity.adjustValue("3A110A0D070F0228171D030C060B");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
