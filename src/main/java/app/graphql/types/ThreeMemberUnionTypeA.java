/*
 * Builds a union type whose three possible object types are PlainObjectTypeL, ObjectTypeSchema30
 * and ObjectTypeSimpleF. Its name is computed by UnityPlayerActivity.adjustValue.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ThreeMemberUnionTypeA {
    /**
     * Member classes initialise first because their fields are read here.
     */
    public static final UnionType type = new UnionType(
            UnityPlayerActivity.adjustValue("221F0A08002E121111011D08"),
            new ObjectType[] {
                    PlainObjectTypeL.type,
                    ObjectTypeSchema30.schemaType,
                    ObjectTypeSimpleF.objectType
            }
    );
    public static final UnionTypeHolderT4 Companion = new UnionTypeHolderT4(null);
}
