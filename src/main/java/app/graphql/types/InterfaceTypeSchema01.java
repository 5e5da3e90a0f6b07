/*
 * Publishes an Apollo interface type, named from a hex string through
 * UnityPlayerActivity.adjustValue when the class loads, with no key fields or supertypes.
 * ObjectTypeSchema28 lists it among its interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeSchema01 {
    public static final InterfaceTypeHolderV factory = InterfaceTypeHolderV.INSTANCE;
    public static final InterfaceType schemaType = new InterfaceType(UnityPlayerActivity.adjustValue("3B2024290F0F0309172B021F0E1C"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
