/*
 * Declares one Apollo object type named by adjustValue, with no key fields or interfaces;
 * UnionOfTwoObjectsSecond reads it as its second member.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesThree {
    public static final ObjectTypeProviderThree Companion = ObjectTypeProviderThree.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E0000312208120B1537171708151F130B052B041C09050C060B2415171D1C"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
