/*
 * Holds one Apollo object type named via adjustValue; it has no key fields and implements only
 * InterfaceTypeStandalone.type, which is read during this class's initialization.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef27 {
    public static final ObjectTypeProvider7 Companion = new ObjectTypeProvider7(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D221B1315001C1A200100170415"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeStandalone.type));
}
