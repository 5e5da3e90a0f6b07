/*
 * Creates an Apollo union type descriptor whose members are three object types. It is built once
 * during static initialization.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionOfThreeObjectTypes {
    public static final UnionTypeHolderQ8 Companion = new UnionTypeHolderQ8(null);
    public static final UnionType type;

    static {
        // Reading each member's static field initializes its holder class first, so all three
        // descriptors exist before the union is constructed. Array order is also member order.
        ObjectType[] objectTypeArr = new ObjectType[3];
        objectTypeArr[0] = ObjectTypeDefinitionNine.type;
        objectTypeArr[1] = ObjectTypeDef58.type;
        objectTypeArr[2] = ObjectTypeSchema11.schemaType;
        String stringPlus = UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113133020F170D04240F1808130406071F032E1B15040A1F0B");
        type = new UnionType(stringPlus, objectTypeArr);
    }
}
