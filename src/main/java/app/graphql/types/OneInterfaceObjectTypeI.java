/*
 * Declares an object type with no key fields that implements only InterfaceTypeSimple. Its name is
 * computed by UnityPlayerActivity.adjustValue when the class first initialises.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class OneInterfaceObjectTypeI {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D311B030B0C113B030813200E13231D1B1E09241C130817"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSimple.interfaceType));

    public static final ObjectTypeProvider11 Companion = new ObjectTypeProvider11(null);
}
