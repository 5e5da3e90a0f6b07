/*
 * Creates an Apollo object type descriptor once during static initialization. It implements two
 * interfaces, InterfaceTypeAlt.interfaceType followed by InterfaceTypeDef03.type.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithTwoInterfaces2 {
    public static final ObjectTypeHolderR2 Companion = new ObjectTypeHolderR2(null);
    public static final ObjectType type;

    static {
        // The same two-interface list appears in ObjectTypeWithTwoInterfacesB2, C2 and D, and only
        // the computed name differs among them.
        List listOf = CollectionsKt.listOf((Object[]) new InterfaceType[]{InterfaceTypeAlt.interfaceType, InterfaceTypeDef03.type});
        String stringPlus = UnityPlayerActivity.adjustValue("3E19030E1A3213041C0A111F052B110E161D0A190E2400150E110B3A0208001A0C020B06");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
