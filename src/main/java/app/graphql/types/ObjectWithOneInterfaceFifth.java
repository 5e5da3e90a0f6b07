/*
 * Declares an Apollo object type named by adjustValue whose one interface is obtained through a
 * getter on PlainInterfaceTypeB's companion, not from a static field.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWithOneInterfaceFifth {
    public static final ObjectTypeProviderSeventeen Companion = ObjectTypeProviderSeventeen.INSTANCE;
    // Key fields keep their default; the list holds the implemented interface.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A3302081B00140813260E1100003D1F020F3D0404111B011E39130B001308170004"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType()));
}
