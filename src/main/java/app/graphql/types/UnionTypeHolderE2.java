/*
 * Builds one Apollo union type at class initialization, named by UnityPlayerActivity.adjustValue,
 * with three members taken from other classes.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeHolderE2 {
    public static final UnionTypeHolderEight Companion = new UnionTypeHolderEight(null);

    public static final UnionType unionType;

    static {
        ObjectType[] memberTypes;
        // The middle entry is ObjectTypeHolderL4's keyless object type, and the last comes from
        // PlainObjectTypeD's companion getter.
        memberTypes = new ObjectType[]{ObjectTypeDef09.type, ObjectTypeHolderL4.objectType, PlainObjectTypeD.Companion.getType()};
        unionType = new UnionType(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411313302081D18152B13070409013D1B040E0E0304"), memberTypes);
    }
}
