/*
 * Declares an Apollo object type named by adjustValue implementing only InterfaceTypeDef03.type,
 * the same single interface ObjectWithOneInterfaceNinth uses.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWithOneInterfaceFirst {
    public static final ObjectTypeProviderSeven Companion = ObjectTypeProviderSeven.INSTANCE;
    // Key fields keep their default; the list holds the implemented interface.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A23081D21061F193607150F3713001B280F1A08131C261C150C1503040911"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeDef03.type));
}
