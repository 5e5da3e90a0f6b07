/*
 * Declares an Apollo object type named by adjustValue implementing just InterfaceTypeDef03.type,
 * shared with ObjectWithOneInterfaceFirst.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWithOneInterfaceNinth {
    public static final ObjectTypeProviderThirtyOne Companion = ObjectTypeProviderThirtyOne.INSTANCE;
    // Key fields keep their default; the list holds the implemented interface.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A23081D01061F193607150F3717031903050B13220B06070414351C0406111F0B1E19"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeDef03.type));
}
