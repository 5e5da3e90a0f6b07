/*
 * Builds one Apollo union type at class initialization, named by UnityPlayerActivity.adjustValue,
 * with three member object types gathered in one array.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeHolderC {
    public static final UnionTypeProvider08 Companion = new UnionTypeProvider08(null);

    public static final UnionType unionType;

    static {
        ObjectType[] memberTypes;

        // The middle member comes from OneInterfaceObjectTypeI's companion getter, and the other
        // two come from static fields.
        memberTypes = new ObjectType[]{ObjectTypeWithSingleInterface.type, OneInterfaceObjectTypeI.Companion.getType(), ObjectTypeWithSingleSupertypeD.type};
        unionType = new UnionType(UnityPlayerActivity.adjustValue("20373D311B030B0C113B030813211413061D0315"), memberTypes);
    }
}
