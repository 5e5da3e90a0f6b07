/*
 * Declares an object type with no key fields whose one interface is PlainInterfaceTypeB. It is
 * among the possible types of the LargeUnionTypeA union.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class OneInterfaceObjectTypeL {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2C120906073808000A0D0E0B173D150E15070E0931000B11190C0B0F13"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeB.type));

    public static final ObjectTypeProvider24 Companion = new ObjectTypeProvider24(null);
}
