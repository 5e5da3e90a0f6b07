/*
 * Builds an object type that implements four interfaces, kept in the order listed, with no key
 * fields and an adjustValue-derived name. ObjectTypeProviderQ2.INSTANCE is its factory.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema29 {
    public static final ObjectTypeProviderQ2 factory = ObjectTypeProviderQ2.INSTANCE;
    public static final ObjectType schemaType;

    static {
        // The second interface stood under a lost name (InterfaceTypeFive); Video is a guess.
        List interfaces = CollectionsKt.listOf(InterfaceTypeStandalone.type, InterfaceNoSupertypesSecond.type, InterfaceTypeDefinitionTwo.type, InterfaceTypeDef02.type);
        String adjustValue = UnityPlayerActivity.adjustValue("29110004");
        // The interface list is complete before this call, so once initialization ends schemaType
        // holds all four supertypes.
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
