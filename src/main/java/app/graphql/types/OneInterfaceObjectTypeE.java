/*
 * Declares an object type with no key fields and the single interface PlainInterfaceTypeB. It is
 * also one of the possible types of the LargeUnionTypeA union.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class OneInterfaceObjectTypeE {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2C1209060733020D1B0C09321B1A182E090B17150A1C3D150E15070E0931000B11190C0B0F13"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeB.type));

    public static final ObjectTypeHolderTn Companion = new ObjectTypeHolderTn(null);
}
