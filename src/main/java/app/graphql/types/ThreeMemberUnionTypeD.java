/*
 * Builds a union type of three object types, ObjectNoSupertypesFour, ObjectSchemaTypeJF and
 * ObjectTypeSchema24. UnityPlayerActivity.adjustValue supplies its name.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ThreeMemberUnionTypeD {
    public static final UnionType type = new UnionType(
            UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332270B15040D21021F192E1B15040A1F0B"),
            new ObjectType[] {
                    ObjectNoSupertypesFour.type,
                    ObjectSchemaTypeJF.type,
                    ObjectTypeSchema24.schemaType
            }
    );

    /**
     * Shared static instance, created once with a null argument.
     */
    public static final UnionTypeProvider04 Companion = new UnionTypeProvider04(null);
}
