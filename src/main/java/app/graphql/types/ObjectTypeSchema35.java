/*
 * Creates an object type that implements only PlainInterfaceTypeB.type, the same supertype as
 * ObjectTypeSchema14. The static block derives the name through adjustValue, then constructs
 * schemaType with no key fields.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema35 {
    public static final ObjectTypeHolderL2 factory = new ObjectTypeHolderL2(null);
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(PlainInterfaceTypeB.type);
        String adjustValue = UnityPlayerActivity.adjustValue("3E19030E1A2404091B1E03082C0B050E101F291100041D32020606071F03351C0406111F0B1E19");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
