/*
 * Builds a union type whose two members are ObjectTypeHolderD2 and ObjectTypeDefinitionEleven.
 * UnityPlayerActivity.adjustValue derives its name once, when the class initialises.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class TwoMemberUnionTypeB {
    public static final UnionType type = new UnionType(
            UnityPlayerActivity.adjustValue("20373D2D010608100621051902010C02"),
            new ObjectType[] {
                    ObjectTypeHolderD2.objectType,
                    ObjectTypeDefinitionEleven.type
            }
    );

    public static final UnionTypeProvider03 Companion = new UnionTypeProvider03(null);
}
