/*
 * Holds one more object type, named via adjustValue, with the same interface pair as
 * ObjectTypeDef15: InterfaceTypeBase.interfaceType followed by InterfaceTypeDef03.type, and no key
 * fields.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef16 {
    public static final ObjectTypeHolderC3 Companion = new ObjectTypeHolderC3(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A33060B190B142E001C05220B06070414351C0406111F0B1E19"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeBase.interfaceType, InterfaceTypeDef03.type));
}
