/*
 * Declares an object type that has no key fields and implements no interfaces.
 * UnityPlayerActivity.adjustValue computes its name once, at class initialisation.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeB {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113127150C1700141E090711"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
    public static final ObjectTypeHolderT7 Companion = new ObjectTypeHolderT7(null);
}
