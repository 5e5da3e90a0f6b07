/*
 * Builds an Apollo union type descriptor over four object types. They are gathered into an array
 * and handed to the UnionType constructor once at class load.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionOfFourObjectTypes {
    public static final UnionTypeHolderQE Companion = new UnionTypeHolderQE(null);
    public static final UnionType type;

    static {
        // The slots are filled in index order, and that order becomes the member order of the
        // union.
        ObjectType[] objectTypeArr = new ObjectType[4];
        objectTypeArr[0] = ObjectTypeDefinitionFifteen.type;
        objectTypeArr[1] = ObjectSchemaTypeJF.type;
        objectTypeArr[2] = ObjectWithOneInterfaceEighth.type;
        objectTypeArr[3] = ObjectTypeSchema24.schemaType;
        String stringPlus = UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332250B0D0211173D1C0215211413061D0315");
        // The array is passed as UnionType's variable-length member argument. By this point, the
        // field reads above have initialized each member class.
        type = new UnionType(stringPlus, objectTypeArr);
    }
}
