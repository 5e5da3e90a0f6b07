/*
 * Declares an object type with no key fields that implements PlainInterfaceTypeB. It is also one
 * of the twenty-seven members of LargeUnionTypeA.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class OneInterfaceObjectTypeK {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2404091B1E03083203000B09210B131908010F3317170F0400040015"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeB.type));

    public static final ObjectTypeProvider22 Companion = new ObjectTypeProvider22(null);
}
