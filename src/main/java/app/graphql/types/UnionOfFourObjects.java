/*
 * Declares an Apollo union type named by adjustValue whose possible members are four object types
 * read from other classes' static fields at initialization.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionOfFourObjects {
    public static final UnionTypeProviderOne Companion = UnionTypeProviderOne.INSTANCE;
    public static final UnionType type = new UnionType(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E2810060D1F0004"), new ObjectType[]{ObjectTypeSimpleJ.objectType, ObjectTypeDef30.type, ObjectTypeHolderW.objectType, ObjectSchemaTypeHA.type});
}
