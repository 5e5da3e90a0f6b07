/*
 * Defines an object type that implements two interfaces, InterfaceTypeStandalone and then
 * InterfaceNoSupertypesFirst. The static block derives the name through adjustValue before
 * constructing schemaType, which has no key fields.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema15 {
    public static final ObjectTypeProviderC2 factory = ObjectTypeProviderC2.INSTANCE;
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeStandalone.type, InterfaceNoSupertypesFirst.type);
        String adjustValue = UnityPlayerActivity.adjustValue("3E19030E1A2409111B1A09230003042B0C011A2308021A08080B");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
