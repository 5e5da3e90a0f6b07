/*
 * Builds an object type that implements four interfaces, from InterfaceTypeSecondary through
 * InterfaceTypeBase, kept in the order listed, with no key fields. Its name comes from adjustValue
 * inside the static block, and its factory is ObjectTypeProviderI.INSTANCE.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema21 {
    public static final ObjectTypeProviderI factory = ObjectTypeProviderI.INSTANCE;
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeSecondary.interfaceType, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type, InterfaceTypeBase.interfaceType);
        String adjustValue = UnityPlayerActivity.adjustValue("270200002B110E161D0A190E23070D0B071D0F02092400150E110B3A0208001A0C020B06");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
