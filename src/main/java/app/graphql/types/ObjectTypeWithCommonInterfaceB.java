/*
 * Creates an Apollo object type descriptor in the static block. Its only implemented interface is
 * InterfaceTypeDef03.type.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithCommonInterfaceB {
    public static final ObjectTypeProviderRs Companion = new ObjectTypeProviderRs(null);
    public static final ObjectType type;

    static {
        List listOf = CollectionsKt.listOf(InterfaceTypeDef03.type);
        String stringPlus = UnityPlayerActivity.adjustValue("3E19030E1A3515041B02151F3607150F24021E390E0E002409111B1A0939130B001308170004");
        // The one-element interface list goes into the third argument, while the key-field list
        // stays empty.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
