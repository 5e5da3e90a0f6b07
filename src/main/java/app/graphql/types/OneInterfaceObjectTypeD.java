/*
 * Declares an object type with no key fields that implements PlainInterfaceTypeB. It is listed as
 * the last member of LargeUnionTypeA's union.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class OneInterfaceObjectTypeD {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A241F11000F230000020D3400111A19020F3A1302040603150315"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeB.type));

    public static final ObjectTypeHolderTm Companion = new ObjectTypeHolderTm(null);
}
