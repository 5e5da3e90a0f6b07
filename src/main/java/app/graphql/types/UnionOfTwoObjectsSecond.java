/*
 * Declares an Apollo union type named by adjustValue whose two members are ObjectSchemaTypeHD.type
 * and the interface-free ObjectNoSupertypesThree.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionOfTwoObjectsSecond {
    public static final UnionTypeProviderFive Companion = UnionTypeProviderFive.INSTANCE;
    public static final UnionType type = new UnionType(UnityPlayerActivity.adjustValue("20373D3102001E0000312208120B1537171708151F130B052B041C09050C060B2E121111011D08"), new ObjectType[]{ObjectSchemaTypeHD.type, ObjectNoSupertypesThree.type});
}
