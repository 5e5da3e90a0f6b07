/*
 * Defines an Apollo object type descriptor that implements only InterfaceTypeStandalone.type. It
 * is built once during static initialization.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithOneInterface2 {
    public static final ObjectTypeHolderQ Companion = new ObjectTypeHolderQ(null);
    public static final ObjectType type;

    static {
        // Accessing InterfaceTypeStandalone.type initializes that class first, so the list holds
        // its finished descriptor.
        List listOf = CollectionsKt.listOf(InterfaceTypeStandalone.type);
        String stringPlus = UnityPlayerActivity.adjustValue("3E19030E1A32020606071F03240A0602");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
