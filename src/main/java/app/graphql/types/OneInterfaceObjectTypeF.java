/*
 * Declares an object type with no key fields that implements PlainInterfaceTypeB. It is included
 * in LargeUnionTypeA's union, where it is the eighth member.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class OneInterfaceObjectTypeF {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A31150A14071C08320B02130C1D00241F040F150A001C1A"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeB.type));

    public static final ObjectTypeProvider01 Companion = new ObjectTypeProvider01(null);
}
