/*
 * Builds a union type with three possible object types, whose name is produced by
 * UnityPlayerActivity.adjustValue.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ThreeMemberUnionTypeC {
    /**
     * Member order follows the array, and reading each field here makes that class initialise
     * before this one finishes.
     */
    public static final UnionType type = new UnionType(
            UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E2A040005311E330B00032A071A13020C0B"),
            new ObjectType[] {
                    ObjectTypeHolderC2.objectType,
                    ObjectTypeDef26.type,
                    ObjectTypeSimpleP.objectType
            }
    );

    public static final UnionTypeProvider01 Companion = new UnionTypeProvider01(null);
}
