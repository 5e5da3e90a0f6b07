/*
 * Builds one Apollo union type at class initialization, named by UnityPlayerActivity.adjustValue,
 * whose only member is ObjectTypeDef70.type.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeHolderF {
    public static final UnionTypeHolderM Companion = new UnionTypeHolderM(null);

    public static final UnionType unionType;

    static {
        ObjectType[] memberTypes;

        // A one-element array is still passed, so the union has exactly one member.
        memberTypes = new ObjectType[]{ObjectTypeDef70.type};
        unionType = new UnionType(UnityPlayerActivity.adjustValue("3E19030E1A260608171D23090A260E0A00220F1708"), memberTypes);
    }
}
