/*
 * Declares an Apollo union type named by adjustValue over three object types, with a companion
 * holder constructed from null.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionOfThreeObjectsSecond {
    public static final UnionTypeHolder Companion = new UnionTypeHolder(null);
    public static final UnionType type = new UnionType(UnityPlayerActivity.adjustValue("3B2024290F0F0309172F060C080200050C1E0704142E1B15040A1F0B"), new ObjectType[]{ObjectSchemaTypeHV.type, ObjectTypeWithSingleSupertype.type, TwoInterfaceObjectTypeA.type});
}
