/*
 * Declares an Apollo union type named by adjustValue with six member object types, mixing static
 * fields, a companion getter and two ObjectNoSupertypes constants.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionOfSixObjects {
    public static final UnionTypeProviderFour Companion = UnionTypeProviderFour.INSTANCE;
    public static final UnionType type = new UnionType(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113132020B16271E1B081A00130C1D003F18150D0E0A00"), new ObjectType[]{ObjectSchemaTypeH9.type, ObjectTypeDefinitionFive.type, PlainObjectTypeM.Companion.getType(), ObjectNoSupertypesNine.type, ObjectNoSupertypesTwenty.type, ObjectTypeDef59.type});
}
