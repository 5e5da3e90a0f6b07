/*
 * Builds an object type that implements the single interface InterfaceTypeSimple.interfaceType.
 * The static block assembles the interface list, derives the name, then constructs schemaType.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema05 {
    public static final ObjectTypeHolderF factory = ObjectTypeHolderF.INSTANCE;
    public static final ObjectType schemaType;

    static {
        // Reading this field first initializes InterfaceTypeSimple if needed, so the interface
        // exists before the list is made.
        List interfaces = CollectionsKt.listOf(InterfaceTypeSimple.interfaceType);
        String adjustValue = UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232000017161A01042E090B020C160703351F130113");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
