/*
 * Builds an object type that implements four interfaces, listed in a fixed order, with no key
 * fields. ObjectTypeSchema37 declares the same interface list in the same order.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema13 {
    public static final ObjectTypeProviderA2 factory = ObjectTypeProviderA2.INSTANCE;
    public static final ObjectType schemaType;

    static {
        // Each field read here belongs to another class, and the JVM initializes that class first
        // if needed. All four interface types are therefore built before the list is formed.
        List interfaces = CollectionsKt.listOf(InterfaceTypeDefinitionOne.type, InterfaceTypeBase.interfaceType, InterfaceTypeAlt.interfaceType, InterfaceTypeDef03.type);
        String adjustValue = UnityPlayerActivity.adjustValue("3E19030E1A220B0A070A311D112702080B30071C010301001501370004041517351500131A1D080F1A");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
