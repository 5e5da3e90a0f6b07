/*
 * Builds one Apollo union type when the class initializes, with a name from
 * UnityPlayerActivity.adjustValue and seven member object types read from other classes' static
 * fields.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeHolderB {
    public static final UnionTypeProvider07 Companion = new UnionTypeProvider07(null);

    public static final UnionType unionType;

    static {
        ObjectType[] memberTypes;

        // Each field read may first run that class's static initializer. The array order is the
        // member order given to UnionType.
        memberTypes = new ObjectType[]{ObjectTypeHolderY.objectType, ObjectSchemaTypeHF.type, ObjectWithOneInterfaceEighth.type,
                ObjectSchemaTypeJF.type, ObjectTypeSchema05.schemaType, ObjectTypeDef35.type, ObjectTypeSchema24.schemaType};
        unionType = new UnionType(UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332320F1702361E010422141A02080817"), memberTypes);
    }
}
