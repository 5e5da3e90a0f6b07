/*
 * Declares an object type with no key fields and no interfaces. It is the first of the three
 * members of ThreeMemberUnionTypeB's union.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeN {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D321A00133A211A1119370F0D1200211B130E041D12"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final ObjectTypeProvider20 Companion = new ObjectTypeProvider20(null);
}
