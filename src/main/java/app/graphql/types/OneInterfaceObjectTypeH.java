/*
 * Declares an object type with no key fields and the one interface PlainInterfaceTypeB. It is
 * referenced as a member of LargeUnionTypeA's union.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class OneInterfaceObjectTypeH {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A3515041B02151F123D0404111B011E39130B001308170004"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeB.type));

    public static final ObjectTypeProvider04 Companion = new ObjectTypeProvider04(null);
}
