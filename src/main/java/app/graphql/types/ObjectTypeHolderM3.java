/*
 * Builds one Apollo object type at class initialization, with a name from
 * UnityPlayerActivity.adjustValue and no key fields. It implements two interfaces,
 * InterfaceTypeStandalone and then InterfaceNoSupertypesFirst.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeHolderM3 {
    public static final ObjectTypeHolderK3 Companion = new ObjectTypeHolderK3(null);

    public static final ObjectType objectType;

    static {
        List interfaces;
        // Reading these fields initializes their classes if needed, and this order is the order
        // kept in the type.
        interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeStandalone.type, InterfaceNoSupertypesFirst.type});
        objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A221500131A1F1F29010C0236170D04040E00"), CollectionsKt.emptyList(), interfaces);
    }
}
