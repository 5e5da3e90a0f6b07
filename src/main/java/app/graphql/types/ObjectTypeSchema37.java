/*
 * Builds an object type that implements the same four interfaces as ObjectTypeSchema13, in the
 * same order, with no key fields. Its factory is a new ObjectTypeHolderN2 rather than a shared
 * INSTANCE.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema37 {
    public static final ObjectTypeHolderN2 factory = new ObjectTypeHolderN2(null);
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeDefinitionOne.type, InterfaceTypeBase.interfaceType, InterfaceTypeAlt.interfaceType, InterfaceTypeDef03.type);
        String adjustValue = UnityPlayerActivity.adjustValue("3E19030E1A2C08071B02152C111E28040A1C2C19010D0C0E0617162B1E19081A183317170F0400040015");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
