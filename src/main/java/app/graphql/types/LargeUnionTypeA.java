/*
 * Builds a union type with twenty-seven possible object types. Its name comes from
 * UnityPlayerActivity.adjustValue on a hex constant. Eight of the members are the
 * OneInterfaceObjectType classes in this package, and each of those implements
 * PlainInterfaceTypeB.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class LargeUnionTypeA {
    /**
     * Each member is read from another class when this class initialises, so those classes
     * initialise first. Member order follows this array, and an object type appears as a possible
     * type of this union only if it is listed here.
     */
    public static final UnionType type = new UnionType(
            UnityPlayerActivity.adjustValue("3E19030E1A32020606071F03351C0406111F0B1E19"),
            new ObjectType[] {
                    ObjectTypeWithPlainInterface.objectType,
                    ObjectTypeHolderAA.objectType,
                    ObjectTypeWithPlainInterfaceA.objectType,
                    ObjectTypeDef11.type,
                    ObjectTypeHolderN4.objectType,
                    ObjectTypeWithPlainInterfaceC.objectType,
                    ObjectTypeHolderO3.objectType,
                    OneInterfaceObjectTypeF.type,
                    ObjectWithOneInterfaceFifth.type,
                    OneInterfaceObjectTypeG.type,
                    ObjectTypeDef18.Companion.getObjectType(),
                    ObjectWithOneInterfaceSixth.type,
                    ObjectSchemaTypeS.type,
                    OneInterfaceObjectTypeH.type,
                    ObjectWithOneInterfaceSeventh.type,
                    ObjectTypeHolderH2.objectType,
                    OneInterfaceObjectTypeB.type,
                    OneInterfaceObjectTypeE.type,
                    ObjectTypeWithTwoInterfacesC.objectType,
                    OneInterfaceObjectTypeL.type,
                    ObjectTypeSchema14.schemaType,
                    ObjectTypeWithSingleSupertypeB.type,
                    OneInterfaceObjectTypeK.type,
                    ObjectTypeWithPlainInterfaceB.objectType,
                    ObjectTypeSchema35.schemaType,
                    ObjectTypeDef76.type,
                    OneInterfaceObjectTypeD.type
            }
    );

    /**
     * Shared static instance, created once with a null argument.
     */
    public static final UnionTypeProvider05 Companion = new UnionTypeProvider05(null);
}
