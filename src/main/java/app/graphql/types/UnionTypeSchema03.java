/*
 * Creates a union of two object types, ObjectTypeSchema02's and PlainObjectTypeE.type. Reading
 * those fields in the static block initializes their classes before the union is constructed.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeSchema03 {
    public static final UnionTypeProviderA factory = UnionTypeProviderA.INSTANCE;
    public static final UnionType schemaType;

    static {
        ObjectType[] objectTypeArr = {ObjectTypeSchema02.schemaType, PlainObjectTypeE.type};
        String adjustValue = UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C190812211413061D0315");
        schemaType = new UnionType(adjustValue, objectTypeArr);
    }
}
