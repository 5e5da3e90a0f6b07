/*
 * Defines a union with two possible object types, ObjectSchemaTypeJA.type and
 * ObjectTypeSimpleK.objectType, named through adjustValue. UnionTypeProviderB.INSTANCE is paired
 * with it as factory.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeSchema04 {
    public static final UnionTypeProviderB factory = UnionTypeProviderB.INSTANCE;
    public static final UnionType schemaType;

    static {
        ObjectType[] objectTypeArr = {ObjectSchemaTypeJA.type, ObjectTypeSimpleK.objectType};
        String adjustValue = UnityPlayerActivity.adjustValue("20373D2D070C0E11013C151E140215");
        schemaType = new UnionType(adjustValue, objectTypeArr);
    }
}
