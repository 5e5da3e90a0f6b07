package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeHolderB {
    public static final UnionTypeProvider07 Companion = new UnionTypeProvider07(null);

    public static final UnionType unionType;

    static {
        ObjectType[] memberTypes;

        memberTypes = new ObjectType[]{ObjectTypeHolderY.Companion.getObjectType(), ObjectSchemaTypeHF.Companion.getType(), ObjectWithOneInterfaceEighth.Companion.getType(),
                ObjectSchemaTypeJF.Companion.getType(), ObjectTypeSchema05.factory.getType(), ObjectTypeDef35.Companion.getType(), ObjectTypeSchema24.factory.getType()};
        unionType = new UnionType(UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332320F1702361E010422141A02080817"), memberTypes);
    }
}
