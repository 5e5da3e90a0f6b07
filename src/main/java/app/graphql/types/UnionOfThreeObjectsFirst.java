/*
 * Declares an Apollo union type named by adjustValue whose three members include
 * ObjectNoSupertypesNineteen, an object type with no interfaces.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionOfThreeObjectsFirst {
    public static final UnionTypeProviderThree Companion = UnionTypeProviderThree.INSTANCE;
    public static final UnionType type = new UnionType(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E320B1E0113062E1B15040A1F0B"), new ObjectType[]{ObjectNoSupertypesNineteen.type, ObjectTypeDef26.type, ObjectTypeSchema10.schemaType});
}
