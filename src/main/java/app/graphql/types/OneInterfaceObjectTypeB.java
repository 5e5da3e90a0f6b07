/*
 * Declares an object type with no key fields that implements PlainInterfaceTypeB. It is one of the
 * members of the union in LargeUnionTypeA.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class OneInterfaceObjectTypeB {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A22080B06071E1804390013061A071E0A320B02130C1D00241F040F150A001C1A"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeB.type));

    public static final ObjectTypeHolderTk Companion = new ObjectTypeHolderTk(null);
}
