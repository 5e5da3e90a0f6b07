/*
 * Defines an Apollo union type over three object types, including ObjectTypeSchema23's. The
 * possible-type array is built in the static block, so those classes initialize before schemaType
 * is constructed.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeSchema01 {
    public static final UnionTypeHolderE factory = UnionTypeHolderE.INSTANCE;
    public static final UnionType schemaType;

    static {
        ObjectType[] objectTypeArr = {ObjectSchemaTypeJE.type, ObjectNoSupertypesFourteen.type, ObjectTypeSchema23.schemaType};
        String adjustValue = UnityPlayerActivity.adjustValue("20373D311C0E010C1E0B231A081A020F2A071A13020C0B");
        schemaType = new UnionType(adjustValue, objectTypeArr);
    }
}
