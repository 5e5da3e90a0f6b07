/*
 * Holds one Apollo object type named via adjustValue that implements
 * InterfaceTypeSecondary.interfaceType and InterfaceTypeStandalone.type, two of the four that
 * ObjectTypeDef23 lists, with no key fields.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef24 {
    public static final ObjectTypeProvider4 Companion = new ObjectTypeProvider4(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("270200003D140002171D04040E002409111B1A0939130B001308170004"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSecondary.interfaceType, InterfaceTypeStandalone.type));
}
