/*
 * Builds a union of two object types. The first comes from ObjectTypeDefinitionTwo's companion
 * getter and the second from ObjectTypeSimpleQ's static field. Both are in the array before
 * UnionType is created, and the factory is UnionTypeProviderC.INSTANCE.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeSchema05 {
    public static final UnionTypeProviderC factory = UnionTypeProviderC.INSTANCE;
    public static final UnionType schemaType;

    static {
        ObjectType[] objectTypeArr = {ObjectTypeDefinitionTwo.Companion.getObjectType(), ObjectTypeSimpleQ.objectType};
        String adjustValue = UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A271E140C150B31150C040F1314320B15130C1C093F18150D0E0A00");
        schemaType = new UnionType(adjustValue, objectTypeArr);
    }
}
