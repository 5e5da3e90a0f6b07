package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeHolderG {
    public static final UnionTypeHolderS Companion = new UnionTypeHolderS(null);

    public static final UnionType unionType;

    static {
        ObjectType[] memberTypes;

        memberTypes = new ObjectType[]{ObjectTypeHolderI2.Companion.getObjectType(), ObjectTypeSimpleH.companion.getType(),
                TwoInterfaceObjectTypeC.Companion.getType(), ObjectWithTwoInterfacesThird.Companion.getType(),
                ObjectSchemaTypeHI.Companion.getType(),
                ObjectTypeWithThreeInterfaces.companion.getType(),
                ObjectTypeSchema07.factory.getType(),
                ObjectSchemaTypeIL.Companion.getType(),
                ObjectTypeDef39.Companion.getType(),
                ObjectWithOneInterfaceFirst.Companion.getType(),
                ObjectWithOneInterfaceNinth.Companion.getType(),
                ObjectTypeWithOneInterfaceA.companion.getType(),
                ObjectTypeSchema13.factory.getType(),
                ObjectTypeWithTwoInterfacesB2.Companion.getType(),
                ObjectSchemaTypeL.Companion.getType(),
                ObjectTypeWithThreeInterfacesB.Companion.getType(),
                ObjectTypeWithOneInterfaceC.companion.getType(),
                ObjectSchemaTypeIS.Companion.getType(),
                ObjectTypeSchema37.factory.getType(),
                ObjectTypeDef15.Companion.getType(),
                ObjectTypeHolderP4.Companion.getObjectType(),
                ObjectTypeHolderQ5.Companion.getObjectType(),
                OneInterfaceObjectTypeN.Companion.getType(),
                ObjectTypeDef16.Companion.getType(),
                ObjectTypeDef75.Companion.getType(),
                ObjectTypeWithThreeInterfacesC.Companion.getType(),
                ObjectWith3InterfacesThird.Companion.getType(),
                ObjectSchemaTypeR.Companion.getType(),
                ObjectSchemaTypeIR.Companion.getType(),
                ObjectTypeWithTwoInterfacesB.companion.getType(),
                ObjectTypeWithTwoInterfacesD.Companion.getType(),
                ObjectTypeWithLjInterface.companion.getType(),
                ObjectTypeHolderS3.Companion.getObjectType(),
                ObjectTypeDef77.Companion.getType(),
                ObjectTypeSchema20.factory.getType(),
                ObjectTypeWithoutInterfaces.Companion.getType(),
                ObjectTypeWithCommonInterfaceB.Companion.getType(),
                OneInterfaceObjectTypeP.Companion.getType(),
                ObjectTypeSchema19.factory.getType(),
                ObjectTypeWithTwoInterfaces2.Companion.getType(),
                ObjectTypeWithTwoInterfacesC2.Companion.getType(),
                ObjectTypeWithCommonInterface.Companion.getType(),
                ObjectTypeWithThreeInterfaces2.Companion.getType(),
                ObjectTypeWithThreeInterfacesD.Companion.getType(),
                FourInterfaceObjectTypeA.Companion.getType(),
                ObjectTypeHolderA.Companion.getType(),
                ObjectTypeHolderT.Companion.getObjectType(),
                ObjectTypeDef23.Companion.getType(),
                ObjectWith3InterfacesFirst.Companion.getType(),
                ObjectTypeHolderU.Companion.getObjectType(),
                ThreeInterfaceObjectTypeA.Companion.getType(),
                ObjectWith3InterfacesFourth.Companion.getType(),
                ObjectSchemaTypeH3.Companion.getType(),
                ObjectSchemaTypeJ3.Companion.getType(),
                ObjectTypeSchema21.factory.getType(),
                ObjectTypeWithFourInterfaces.Companion.getType(),
                ObjectTypeHolderB2.Companion.getType(),
                ObjectWith3InterfacesSecond.Companion.getType(),
                ObjectWith3InterfacesFifth.Companion.getType(),
                ObjectSchemaTypeH4.Companion.getType(),
                ObjectTypeDef24.Companion.getType(),
                OneInterfaceObjectTypeC.Companion.getType(),
                ObjectTypeWithOneInterfaceB.companion.getType(),
                ObjectTypeDef17.Companion.getType()};
        unionType = new UnionType(UnityPlayerActivity.adjustValue("3E19030E1A342E201C1A191918"), memberTypes);
    }
}
