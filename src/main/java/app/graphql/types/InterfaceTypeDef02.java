/*
 * Holds one Apollo interface type whose name is computed by UnityPlayerActivity.adjustValue during
 * static initialization; it has no key fields and extends no other interface.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeDef02 {
    public static final InterfaceTypeProviderW Companion = new InterfaceTypeProviderW(null);
    public static final InterfaceType type = new InterfaceType(UnityPlayerActivity.adjustValue("3B1E0407070403201C1A191918"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
