/*
 * Declares an Apollo object type named by adjustValue whose single interface is the value of
 * InterfaceTypeSimple.interfaceType; ObjectWithOneInterfaceThird implements that interface too.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWithOneInterfaceEighth {
    public static final ObjectTypeProviderTwentySeven Companion = ObjectTypeProviderTwentySeven.INSTANCE;
    // Key fields keep their default; the list holds the implemented interface.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232020E13261D001601080D152217000102"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSimple.interfaceType));
}
