/*
 * Builds an object type that implements three interfaces. It shares InterfaceTypeStandalone and
 * InterfaceNoSupertypesFirst with ObjectTypeSchema15 and places InterfaceTypeDefinitionSix between
 * them. The name is derived through adjustValue, and there are no key fields.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema16 {
    public static final ObjectTypeProviderD2 factory = ObjectTypeProviderD2.INSTANCE;
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeStandalone.type, InterfaceTypeDefinitionSix.type, InterfaceNoSupertypesFirst.type);
        String adjustValue = UnityPlayerActivity.adjustValue("3E19030E1A2D0E16063D150E15070E09");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
