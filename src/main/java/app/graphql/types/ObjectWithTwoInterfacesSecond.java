/*
 * Declares an Apollo object type named by adjustValue implementing InterfaceTypeStandalone and
 * InterfaceNoSupertypesFirst, the latter an interface that itself extends nothing.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWithTwoInterfacesSecond {
    public static final ObjectTypeProviderSixteen Companion = ObjectTypeProviderSixteen.INSTANCE;
    // Key fields keep their default; the list holds the implemented interfaces.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A3108150702111F320B0015061A0B0321081D153400111A19020F"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeStandalone.type, InterfaceNoSupertypesFirst.type));
}
