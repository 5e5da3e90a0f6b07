/*
 * Declares an object type with no key fields and no interfaces. Its name is produced by
 * UnityPlayerActivity.adjustValue from a hex constant.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeA {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("291100042A0411001E01000813"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    public static final ObjectTypeHolderT1 Companion = new ObjectTypeHolderT1(null);
}
