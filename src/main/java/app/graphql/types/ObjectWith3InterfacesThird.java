/*
 * Declares an Apollo object type named by adjustValue whose three interfaces differ from the other
 * three-interface types; listOf keeps them in the written order.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWith3InterfacesThird {
    /**
     * The companion refers to the provider's shared INSTANCE.
     */
    public static final ObjectTypeProviderEighteen Companion = ObjectTypeProviderEighteen.INSTANCE;
    // Key fields keep their default; the list holds the implemented interfaces.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A321700110711012D0F1409061A2C19010D0C0E0617162B1E19081A183317170F0400040015"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeDefinitionOne.type, InterfaceTypeBase.interfaceType, InterfaceTypeDef03.type));
}
