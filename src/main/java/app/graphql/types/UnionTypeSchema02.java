/*
 * Builds a union whose possible types are ObjectTypeSchema32's object type, ObjectTypeDef58.type
 * and ObjectTypeSimpleI.objectType, in that order. The name comes from adjustValue, and the array
 * is passed to the UnionType constructor.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeSchema02 {
    public static final UnionTypeHolderN factory = UnionTypeHolderN.INSTANCE;
    public static final UnionType schemaType;

    static {
        ObjectType[] objectTypeArr = {ObjectTypeSchema32.schemaType, ObjectTypeDef58.type, ObjectTypeSimpleI.objectType};
        String adjustValue = UnityPlayerActivity.adjustValue("20373D271C08020B161D18041131200406171E04240F1808130406071F032E1B15040A1F0B");
        schemaType = new UnionType(adjustValue, objectTypeArr);
    }
}
