/*
 * Holds one interface type with a derived name and empty key-field and supertype lists, plus
 * InterfaceTypeProvider.INSTANCE as factory. ObjectTypeSchema36 implements this type.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeSchema02 {
    public static final InterfaceTypeProvider factory = InterfaceTypeProvider.INSTANCE;
    public static final InterfaceType schemaType = new InterfaceType(UnityPlayerActivity.adjustValue("3E19030E1A230616172F131908010F"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
