/*
 * Declares an Apollo object type named by adjustValue that implements only
 * InterfaceTypeSimple.interfaceType, like ObjectWithOneInterfaceEighth.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWithOneInterfaceThird {
    public static final ObjectTypeProviderTwelve Companion = ObjectTypeProviderTwelve.INSTANCE;
    // Key fields keep their default; the list holds the implemented interface.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E0000201F192701140901371C020213"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSimple.interfaceType));
}
