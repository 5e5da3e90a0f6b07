/*
 * Builds an object type that implements just InterfaceTypeSimple.interfaceType, like
 * ObjectTypeSchema05. The static block forms that one-element list and the adjustValue-derived
 * name before constructing schemaType.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema24 {
    public static final ObjectTypeProviderL2 factory = ObjectTypeProviderL2.INSTANCE;
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeSimple.interfaceType);
        String adjustValue = UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332370F0D0E01131A19020F2B13150A00");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
