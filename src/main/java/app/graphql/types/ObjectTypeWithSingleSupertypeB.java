/*
 * Creates an Apollo object type descriptor once at class load. It implements one interface, which
 * is fetched through PlainInterfaceTypeB's Companion getter.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithSingleSupertypeB {
    public static final ObjectTypeProviderRl Companion = new ObjectTypeProviderRl(null);
    public static final ObjectType type;

    static {
        // Unlike the sibling classes, this one gets the interface by calling getType() on the
        // companion object instead of reading a static field.
        List listOf = CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType());
        String stringPlus = UnityPlayerActivity.adjustValue("3E19030E1A2404091B1E03082C0B050E101F3D150E15070E0931000B11190C0B0F13");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
