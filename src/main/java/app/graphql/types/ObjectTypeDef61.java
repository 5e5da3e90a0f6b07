/*
 * Holds one Apollo object type named via adjustValue whose only implemented interface is
 * InterfaceTypeSimple.interfaceType; its key-field list is empty.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef61 {
    public static final ObjectTypeProviderBB Companion = new ObjectTypeProviderBB(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E0000221F020A1B112217000102"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSimple.interfaceType));
}
