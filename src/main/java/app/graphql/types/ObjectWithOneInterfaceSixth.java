/*
 * Declares an Apollo object type named by adjustValue implementing the single interface returned
 * by PlainInterfaceTypeB.Companion.getType().
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWithOneInterfaceSixth {
    public static final ObjectTypeProviderNineteen Companion = ObjectTypeProviderNineteen.INSTANCE;
    // Key fields keep their default; the list holds the implemented interface.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A3506091E3E1103040232020606071F03351C0406111F0B1E19"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType()));
}
