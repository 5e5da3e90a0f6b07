/*
 * Keeps a single Apollo object type, created on class initialization with a name from
 * UnityPlayerActivity.adjustValue and with empty key-field and interface lists.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderD2 {

    public static final ObjectTypeProvider322 Companion = new ObjectTypeProvider322(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D2D01060810063D050E020B1214"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
