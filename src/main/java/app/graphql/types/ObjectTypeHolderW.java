/*
 * Holds one Apollo object type created when the class initializes, with a name from
 * UnityPlayerActivity.adjustValue and empty key-field and interface lists.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderW {
    public static final ObjectTypeHolderY9 Companion = new ObjectTypeHolderY9(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E290A1C3C150E141C130E0B152B021F0E1C"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
