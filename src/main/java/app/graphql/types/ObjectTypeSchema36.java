/*
 * Defines an object type that implements two interfaces: first InterfaceTypeSchema02's type, then
 * the one returned by InterfaceTypeDef01.Companion.getInterfaceType(). The second comes from a
 * companion getter rather than a static field, but both are read during this class's
 * initialization.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema36 {
    public static final ObjectTypeHolderM2 factory = new ObjectTypeHolderM2(null);
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeSchema02.schemaType, InterfaceTypeDef01.Companion.getInterfaceType());
        String adjustValue = UnityPlayerActivity.adjustValue("3E19030E1A2409111B1A093D0D0F1805041105310E15070E09");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
