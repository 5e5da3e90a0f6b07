/*
 * Builds an Apollo object type descriptor once at class load. It implements
 * InterfaceTypeTertiary.interfaceType and InterfaceTypeStandalone.type.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithTwoInterfacesE {
    public static final ObjectTypeHolderQA Companion = new ObjectTypeHolderQA(null);
    public static final ObjectType type;

    static {
        // Unlike the other two-interface types, this list pairs InterfaceTypeTertiary with
        // InterfaceTypeStandalone instead of InterfaceTypeAlt with InterfaceTypeDef03.
        List listOf = CollectionsKt.listOf((Object[]) new InterfaceType[]{InterfaceTypeTertiary.interfaceType, InterfaceTypeStandalone.type});
        String stringPlus = UnityPlayerActivity.adjustValue("20373D2D010206091B141509321A130E0B15");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
