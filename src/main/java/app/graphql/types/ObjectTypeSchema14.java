/*
 * Creates an object type whose single supertype is PlainInterfaceTypeB.type, which
 * ObjectTypeSchema35 also uses. The static block builds the list, derives the name, then assigns
 * schemaType.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema14 {
    public static final ObjectTypeProviderB factory = ObjectTypeProviderB.INSTANCE;
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(PlainInterfaceTypeB.type);
        String adjustValue = UnityPlayerActivity.adjustValue("3E19030E1A2404091B1E03082D0F130000210B131908010F3317170F0400040015");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
