/*
 * Declares one Apollo interface type, named by adjustValue, that has no key fields and extends no
 * other interface.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceNoSupertypesFirst {
    public static final InterfaceTypeProviderOne Companion = InterfaceTypeProviderOne.INSTANCE;
    /**
     * ObjectWithTwoInterfacesSecond lists this constant as one of its interfaces, so reading it
     * there loads this class first.
     */
    public static final InterfaceType type = new InterfaceType(UnityPlayerActivity.adjustValue("3E19030E1A2409111B1A092E0E020D020606071F03320B02130C1D00"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
