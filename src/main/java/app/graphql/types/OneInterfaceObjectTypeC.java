/*
 * Declares an object type with no key fields that implements only InterfaceTypeDef03.
 * UnityPlayerActivity.adjustValue derives its name from a hex constant once, at class
 * initialisation.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class OneInterfaceObjectTypeC {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2404091B1E03083203000B093001081E090115220B06070414351C0406111F0B1E19"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeDef03.type));

    public static final ObjectTypeHolderTl Companion = new ObjectTypeHolderTl(null);
}
