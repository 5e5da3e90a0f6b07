/*
 * Builds one large Apollo union type at class initialization, named by
 * UnityPlayerActivity.adjustValue, and exposes it as unionType. Its 64 member object types are
 * gathered into one array and handed to UnionType. Most members are read from static fields such
 * as ObjectTypeHolderI2.objectType, and some come from companion getType calls such as
 * ObjectTypeHolderB2.Companion.getType().
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeHolderG {
    public static final UnionTypeHolderS Companion = new UnionTypeHolderS(null);

    public static final UnionType unionType;

    static {
        ObjectType[] memberTypes;

        // Evaluating this array touches each listed class, so each one's static initializer runs
        // now if it has not already. That also holds for companion calls, because reading
        // Companion is a static field access. The array order becomes the member order. The
        // holders in this package that are read through objectType are I2, P4, Q5, S3, T and U.
        // ObjectTypeHolderA and ObjectTypeHolderB2 are reached through their companions.
        memberTypes = new ObjectType[]{ObjectTypeHolderI2.objectType, ObjectTypeSimpleH.objectType,
                TwoInterfaceObjectTypeC.Companion.getType(), ObjectWithTwoInterfacesThird.type,
                ObjectSchemaTypeHI.type,
                ObjectTypeWithThreeInterfaces.objectType,
                ObjectTypeSchema07.schemaType,
                ObjectSchemaTypeIL.type,
                ObjectTypeDef39.type,
                ObjectWithOneInterfaceFirst.type,
                ObjectWithOneInterfaceNinth.type,
                ObjectTypeWithOneInterfaceA.objectType,
                ObjectTypeSchema13.schemaType,
                ObjectTypeWithTwoInterfacesB2.type,
                ObjectSchemaTypeL.type,
                ObjectTypeWithThreeInterfacesB.type,
                ObjectTypeWithOneInterfaceC.objectType,
                ObjectSchemaTypeIS.type,
                ObjectTypeSchema37.schemaType,
                ObjectTypeDef15.type,
                ObjectTypeHolderP4.objectType,
                ObjectTypeHolderQ5.objectType,
                OneInterfaceObjectTypeN.Companion.getType(),
                ObjectTypeDef16.type,
                ObjectTypeDef75.type,
                ObjectTypeWithThreeInterfacesC.type,
                ObjectWith3InterfacesThird.type,
                ObjectSchemaTypeR.type,
                ObjectSchemaTypeIR.type,
                ObjectTypeWithTwoInterfacesB.objectType,
                ObjectTypeWithTwoInterfacesD.type,
                ObjectTypeWithAltInterface.objectType,
                ObjectTypeHolderS3.objectType,
                ObjectTypeDef77.type,
                ObjectTypeSchema20.schemaType,
                ObjectTypeWithoutInterfaces.type,
                ObjectTypeWithCommonInterfaceB.type,
                OneInterfaceObjectTypeP.Companion.getType(),
                ObjectTypeSchema19.schemaType,
                ObjectTypeWithTwoInterfaces2.type,
                ObjectTypeWithTwoInterfacesC2.type,
                ObjectTypeWithCommonInterface.type,
                ObjectTypeWithThreeInterfaces2.type,
                ObjectTypeWithThreeInterfacesD.type,
                FourInterfaceObjectTypeA.Companion.getType(),
                ObjectTypeHolderA.Companion.getType(),
                ObjectTypeHolderT.objectType,
                ObjectTypeDef23.type,
                ObjectWith3InterfacesFirst.type,
                ObjectTypeHolderU.objectType,
                ThreeInterfaceObjectTypeA.Companion.getType(),
                ObjectWith3InterfacesFourth.type,
                ObjectSchemaTypeH3.type,
                ObjectSchemaTypeJ3.type,
                ObjectTypeSchema21.schemaType,
                ObjectTypeWithFourInterfaces.type,
                ObjectTypeHolderB2.Companion.getType(),
                ObjectWith3InterfacesSecond.type,
                ObjectWith3InterfacesFifth.type,
                ObjectSchemaTypeH4.type,
                ObjectTypeDef24.type,
                OneInterfaceObjectTypeC.type,
                ObjectTypeWithOneInterfaceB.objectType,
                ObjectTypeDef17.type};
        // The union is built only after every entry above has been evaluated. If any member
        // class's initializer throws, this class's initialization fails as well.
        unionType = new UnionType(UnityPlayerActivity.adjustValue("3E19030E1A342E201C1A191918"), memberTypes);
    }
}
