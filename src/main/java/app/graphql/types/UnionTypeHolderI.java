/*
 * Builds one Apollo union type at class initialization, named by UnityPlayerActivity.adjustValue,
 * with two member object types.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeHolderI {
    public static final UnionTypeHolderYC Companion = new UnionTypeHolderYC(null);

    public static final UnionType unionType;

    static {
        ObjectType[] memberTypes;

        // The first member is ObjectTypeHolderF2's type, fetched through its companion getter. The
        // second is the static field ObjectTypeDef33.type.
        memberTypes = new ObjectType[]{ObjectTypeHolderF2.Companion.getType(), ObjectTypeDef33.type};
        unionType = new UnionType(UnityPlayerActivity.adjustValue("20373D3102001E000031201F0E08080B003B0D1F032E1B15040A1F0B"), memberTypes);
    }
}
