/*
 * Defines an object type with InterfaceTypeDef03.type as its sole supertype and no key fields.
 * Reading that field during static initialization loads InterfaceTypeDef03 before the list is
 * formed.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema20 {
    public static final ObjectTypeProviderH2 factory = ObjectTypeProviderH2.INSTANCE;
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeDef03.type);
        String adjustValue = UnityPlayerActivity.adjustValue("3E19030E1A350E111E0B330C130A360E111A2D180C130F021300002B1E19081A183317170F0400040015");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
