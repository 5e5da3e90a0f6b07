/*
 * Holds one Apollo object type descriptor that implements no interfaces. It is created once in the
 * static block.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeWithoutInterfaces {
    public static final ObjectTypeHolderS2 Companion = new ObjectTypeHolderS2(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("3E19030E1A350E111E0B231806090414111B011E280F1A08131C261C150C1503040911");
        // The key-field list and the implemented-interface list are both empty.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
