/*
 * Declares an object type with no key fields that implements InterfaceTypeDef03 alone. Its name is
 * produced once by UnityPlayerActivity.adjustValue from a hex constant.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class OneInterfaceObjectTypeN {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A33060B190B142C111E28040A1C2B1E19081A183317170F0400040015"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeDef03.type));

    public static final ObjectTypeProvider26 Companion = new ObjectTypeProvider26(null);
}
