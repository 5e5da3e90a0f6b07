/*
 * Exposes one Apollo object type as a constant; its name is the adjustValue result, and it has no
 * key fields and implements no interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDef09 {
    public static final ObjectTypeHolderZ8 Companion = new ObjectTypeHolderZ8(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411313302081D18152B1307040901211B130E041D12"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
