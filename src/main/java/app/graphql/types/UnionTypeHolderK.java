package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeHolderK {
    public static final UnionTypeHolderYH Companion = new UnionTypeHolderYH(null);

    public static final UnionType unionType;

    static {
        ObjectType[] memberTypes;

        memberTypes = new ObjectType[]{ObjectTypeSchema39.factory.getType(),
                ObjectTypeSchema36.factory.getType(), ObjectTypeDef12.Companion.getType(),
                ObjectTypeWithSingleSupertypeC.Companion.getType(), OneInterfaceObjectTypeM.Companion.getType(),
                ObjectTypeWithPiInterface.companion.getType(), ObjectTypeDef73.Companion.getType(),
                ObjectTypeWithPiInterfaceB.companion.getType(), ObjectSchemaTypeO.Companion.getType(),
                ObjectSchemaTypeIO.Companion.getType(), ObjectWithOneInterfaceFourth.Companion.getType(),
                OneInterfaceObjectTypeO.Companion.getType(), ObjectSchemaTypeQ.Companion.getType(),
                ObjectSchemaTypeN.Companion.getType(), ObjectTypeDef14.Companion.getType(),
                ObjectTypeDef71.Companion.getType(), ObjectSchemaTypeIQ.Companion.getType()};
        unionType = new UnionType(UnityPlayerActivity.adjustValue("3E19030E1A2004111B011E"), memberTypes);
    }
}
