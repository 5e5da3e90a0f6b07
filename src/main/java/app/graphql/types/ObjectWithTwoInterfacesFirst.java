/*
 * Declares an Apollo object type named by adjustValue that implements InterfaceTypeStandalone and
 * InterfaceTypeDefinitionThree; reading them initializes both classes before this one completes.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWithTwoInterfacesFirst {
    public static final ObjectTypeProviderFourteen Companion = ObjectTypeProviderFourteen.INSTANCE;
    // Key fields keep their default; the list holds the implemented interfaces.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19260F0C0216210A1B3D000904"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeStandalone.type, InterfaceTypeDefinitionThree.type));
}
