/*
 * Builds an object type whose only interface is InterfaceTypeStandalone.type. Its factory is a new
 * ObjectTypeHolderK2, and the static block sets schemaType once the list and the name are ready.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema34 {
    public static final ObjectTypeHolderK2 factory = new ObjectTypeHolderK2(null);
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeStandalone.type);
        String adjustValue = UnityPlayerActivity.adjustValue("3E19030E1A22080B060B0819140F0D261706191F1F0A");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
