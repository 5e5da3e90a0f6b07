/*
 * Creates an object type whose only interface is InterfaceTypeStandalone.type, which several other
 * holders here also implement. Static initialization builds the list and the name before assigning
 * schemaType.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema22 {
    public static final ObjectTypeProviderJ2 factory = ObjectTypeProviderJ2.INSTANCE;
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeStandalone.type);
        String adjustValue = UnityPlayerActivity.adjustValue("20373D201B150F001C1A190E001A040330010B02");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
