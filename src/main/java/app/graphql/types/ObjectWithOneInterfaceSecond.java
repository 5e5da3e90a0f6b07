/*
 * Declares an Apollo object type named by adjustValue that implements one interface, taken from
 * PlainInterfaceTypeA's static type field.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWithOneInterfaceSecond {
    public static final ObjectTypeProviderEight Companion = ObjectTypeProviderEight.INSTANCE;
    // Key fields keep their default; the list holds the implemented interface.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A260608171D23090A3E000000261C110E0A070F002C1C081F"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeA.type));
}
