/*
 * Builds one Apollo union type at class initialization, named by UnityPlayerActivity.adjustValue,
 * with seventeen member object types collected in one array.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeHolderK {
    public static final UnionTypeHolderYH Companion = new UnionTypeHolderYH(null);

    public static final UnionType unionType;

    static {
        ObjectType[] memberTypes;

        // Fifteen entries are static field reads. The other two, OneInterfaceObjectTypeM and
        // OneInterfaceObjectTypeO, come through companion getType calls. Every entry initializes
        // its class if that has not happened yet, and the array order is kept as the member order.
        memberTypes = new ObjectType[]{ObjectTypeSchema39.schemaType,
                ObjectTypeSchema36.schemaType, ObjectTypeDef12.type,
                ObjectTypeWithSingleSupertypeC.type, OneInterfaceObjectTypeM.Companion.getType(),
                ObjectTypeWithPiInterface.objectType, ObjectTypeDef73.type,
                ObjectTypeWithPiInterfaceB.objectType, ObjectSchemaTypeO.type,
                ObjectSchemaTypeIO.type, ObjectWithOneInterfaceFourth.type,
                OneInterfaceObjectTypeO.Companion.getType(), ObjectSchemaTypeQ.type,
                ObjectSchemaTypeN.type, ObjectTypeDef14.type,
                ObjectTypeDef71.type, ObjectSchemaTypeIQ.type};
        // The union is constructed only after all seventeen entries are evaluated. A failing
        // initializer in any member class therefore also aborts this class's initialization.
        unionType = new UnionType(UnityPlayerActivity.adjustValue("3E19030E1A2004111B011E"), memberTypes);
    }
}
