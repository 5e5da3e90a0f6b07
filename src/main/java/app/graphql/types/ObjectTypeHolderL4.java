/*
 * Holds one keyless Apollo object type with no interfaces, named by
 * UnityPlayerActivity.adjustValue. UnionTypeHolderE2 reads its objectType field as the second
 * union member.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderL4 {
    public static final ObjectTypeHolderSeven Companion = new ObjectTypeHolderSeven(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113127150C1700141E090711290A06281F180F0A2415171D1C"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
