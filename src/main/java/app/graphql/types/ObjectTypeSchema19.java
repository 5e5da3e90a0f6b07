/*
 * Creates an object type that implements only InterfaceTypeDef03.type, as ObjectTypeSchema07 and
 * ObjectTypeSchema20 do. The static block builds that one-element list, derives the name through
 * adjustValue, then constructs schemaType.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema19 {
    public static final ObjectTypeProviderG2 factory = ObjectTypeProviderG2.INSTANCE;
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeDef03.type);
        String adjustValue = UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F052A0414111B00111908010F220B06070414351C0406111F0B1E19");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
