package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class LargeUnionTypeA {
    public static final UnionType type = new UnionType(
            UnityPlayerActivity.adjustValue("3E19030E1A32020606071F03351C0406111F0B1E19"),
            new ObjectType[] {
                    ObjectTypeWithVInterface.Companion.getObjectType(),
                    ObjectTypeHolderAA.Companion.getObjectType(),
                    ObjectTypeWithVInterfaceA.Companion.getObjectType(),
                    ObjectTypeDef11.Companion.getObjectType(),
                    ObjectTypeHolderN4.Companion.getObjectType(),
                    ObjectTypeWithVInterfaceC.Companion.getObjectType(),
                    ObjectTypeHolderO3.Companion.getObjectType(),
                    OneInterfaceObjectTypeF.Companion.getObjectType(),
                    ObjectWithOneInterfaceFifth.Companion.getObjectType(),
                    OneInterfaceObjectTypeG.Companion.getObjectType(),
                    ObjectTypeDef18.Companion.getObjectType(),
                    ObjectWithOneInterfaceSixth.Companion.getObjectType(),
                    ObjectSchemaTypeS.Companion.getObjectType(),
                    OneInterfaceObjectTypeH.Companion.getObjectType(),
                    ObjectWithOneInterfaceSeventh.Companion.getObjectType(),
                    ObjectTypeHolderH2.Companion.getObjectType(),
                    OneInterfaceObjectTypeB.Companion.getObjectType(),
                    OneInterfaceObjectTypeE.Companion.getObjectType(),
                    ObjectTypeWithTwoInterfacesC.Companion.getObjectType(),
                    OneInterfaceObjectTypeL.Companion.getObjectType(),
                    ObjectTypeSchema14.Companion.getObjectType(),
                    ObjectTypeWithSingleSupertypeB.Companion.getObjectType(),
                    OneInterfaceObjectTypeK.Companion.getObjectType(),
                    ObjectTypeWithVInterfaceB.Companion.getObjectType(),
                    ObjectTypeSchema35.Companion.getObjectType(),
                    ObjectTypeDef76.Companion.getObjectType(),
                    OneInterfaceObjectTypeD.Companion.getObjectType()
            }
    );

    public static final UnionTypeProvider05 Companion = new UnionTypeProvider05(null);
}
