/*
 * Holds one Apollo object type named via adjustValue, with no key fields and
 * InterfaceTypeDef03.type as its sole implemented interface.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef77 {
    public static final ObjectTypeProviderBS Companion = new ObjectTypeProviderBS(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A3506091E3E110304022409111B1A0939130B001308170004"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeDef03.type));
}
