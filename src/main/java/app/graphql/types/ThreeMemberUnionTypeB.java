/*
 * Builds a union type with three members: PlainObjectTypeN, ObjectNoSupertypesFive and
 * ObjectTypeDefinitionSeven. Its name comes from UnityPlayerActivity.adjustValue on a hex
 * constant.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ThreeMemberUnionTypeB {
    /**
     * Reading each member field triggers that class's initialisation before this union is built.
     */
    public static final UnionType type = new UnionType(
            UnityPlayerActivity.adjustValue("20373D321A00133A211A1119370F0D12003D1B040E0E0304"),
            new ObjectType[] {
                    PlainObjectTypeN.type,
                    ObjectNoSupertypesFive.type,
                    ObjectTypeDefinitionSeven.type
            }
    );

    public static final UnionTypeHolderTg Companion = new UnionTypeHolderTg(null);
}
