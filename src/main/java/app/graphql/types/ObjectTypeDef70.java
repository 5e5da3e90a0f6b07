/*
 * Holds one Apollo object type named via adjustValue that implements InterfaceTypeStandalone.type
 * and InterfaceTypeDefinitionThree.type, in that order, with an empty key-field list, built at
 * class initialization.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef70 {
    public static final ObjectTypeProviderBL Companion = new ObjectTypeProviderBL(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A250203131B1C19260F0C0216210A1B250E03043704150B"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeStandalone.type, InterfaceTypeDefinitionThree.type));
}
