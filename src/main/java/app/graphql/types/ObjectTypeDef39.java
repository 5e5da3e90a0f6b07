/*
 * Holds one Apollo object type named via adjustValue with InterfaceTypeDef03.type as its only
 * interface, so loading this class also initializes InterfaceTypeDef03.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef39 {
    public static final ObjectTypeProviderJ Companion = new ObjectTypeProviderJ(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A23081D21061F192400150E110B3A0208001A0C020B06"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeDef03.type));
}
