/*
 * Creates a union of three object types: two are read from static fields and one from
 * ObjectTypeDefinitionThree's companion getter. The array order is the order passed to the
 * UnionType constructor, and the factory is UnionTypeProviderD.INSTANCE.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeSchema06 {
    public static final UnionTypeProviderD factory = UnionTypeProviderD.INSTANCE;
    public static final UnionType schemaType;

    static {
        ObjectType[] objectTypeArr = {ObjectTypeDefinitionFourteen.type, ObjectTypeDefinitionThirteen.type, ObjectTypeDefinitionThree.Companion.getObjectType()};
        String adjustValue = UnityPlayerActivity.adjustValue("20373D3102001E000031231806090414113A0F1E090D0B2E121111011D08");
        schemaType = new UnionType(adjustValue, objectTypeArr);
    }
}
