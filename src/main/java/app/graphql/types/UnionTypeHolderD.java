/*
 * Builds one Apollo union type at class initialization, named by UnityPlayerActivity.adjustValue,
 * with four member object types, the first being ObjectTypeHolderAD.objectType.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeHolderD {
    public static final UnionTypeProvider09 Companion = new UnionTypeProvider09(null);

    public static final UnionType unionType;

    static {
        ObjectType[] memberTypes;

        // Three members are static field reads and the fourth comes from TwoInterfaceObjectTypeB's
        // companion getter. Each read initializes its class if needed.
        memberTypes = new ObjectType[]{ObjectTypeHolderAD.objectType, ObjectTypeSchema28.schemaType,
                TwoInterfaceObjectTypeA.type, TwoInterfaceObjectTypeB.Companion.getType()};
        unionType = new UnionType(UnityPlayerActivity.adjustValue("3B2024320B152F041C0A1C082E1B15040A1F0B"), memberTypes);
    }
}
