/*
 * Builds a union type with two possible object types, ObjectTypeHolderV and
 * ObjectTypeDefinitionEight. Its name comes from UnityPlayerActivity.adjustValue at class
 * initialisation.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class TwoMemberUnionTypeA {
    public static final UnionType type = new UnionType(
            UnityPlayerActivity.adjustValue("20373D221C040611172911000800063000103D1F0E0A0B152606110B031E35010A020B3D1B040E0E0304"),
            new ObjectType[] {
                    ObjectTypeHolderV.objectType,
                    ObjectTypeDefinitionEight.type
            }
    );

    /**
     * Shared static instance, built once with a null argument.
     */
    public static final UnionTypeProvider02 Companion = new UnionTypeProvider02(null);
}
