package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeSchema02 {
    public static final UnionTypeHolderN factory = new UnionTypeHolderN(null);
    public static final UnionType schemaType;

    static {
        ObjectType[] objectTypeArr = {ObjectTypeSchema32.factory.objectType(), ObjectTypeDef58.Companion.getObjectType(), ObjectTypeSimpleI.companion.getObjectType()};
        String adjustValue = UnityPlayerActivity.adjustValue("20373D271C08020B161D18041131200406171E04240F1808130406071F032E1B15040A1F0B");
        schemaType = new UnionType(adjustValue, objectTypeArr);
    }
}
