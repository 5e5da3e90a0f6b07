/*
 * Builds one Apollo union type at class initialization, named by UnityPlayerActivity.adjustValue.
 * It has two members, ObjectSchemaTypeI6.type and ObjectTypeDefinitionFour.type, in that order.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeHolderH {
    public static final UnionTypeHolderY5 Companion = new UnionTypeHolderY5(null);

    public static final UnionType unionType;

    static {
        ObjectType[] memberTypes;

        memberTypes = new ObjectType[]{ObjectSchemaTypeI6.type, ObjectTypeDefinitionFour.type};
        unionType = new UnionType(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E3411131A051E"), memberTypes);
    }
}
