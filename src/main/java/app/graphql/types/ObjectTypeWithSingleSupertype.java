/*
 * Builds an Apollo object type descriptor once in the static block. Its single implemented
 * interface is InterfaceTypeSimple.interfaceType.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithSingleSupertype {
    public static final ObjectTypeProviderQv Companion = new ObjectTypeProviderQv(null);
    public static final ObjectType type;

    static {
        // This reads InterfaceTypeSimple's interfaceType field, not a field named type.
        List listOf = CollectionsKt.listOf(InterfaceTypeSimple.interfaceType);
        String stringPlus = UnityPlayerActivity.adjustValue("3B2024290F0F0309173B1E0C170F080B04100215");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
