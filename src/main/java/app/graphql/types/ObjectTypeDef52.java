/*
 * Holds one Apollo object type named via adjustValue, declaring no key fields and implementing
 * InterfaceTypeStandalone.type alone, read when this class initializes.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef52 {
    public static final ObjectTypeProvider5 Companion = new ObjectTypeProvider5(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D200D02021601"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeStandalone.type));
}
