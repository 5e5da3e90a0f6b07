/*
 * Declares an object type with no key fields and no interfaces. UnityPlayerActivity.adjustValue
 * supplies its name when the class initialises.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeJ {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3A151E152F0D0B0A110F04040E00"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final ObjectTypeProvider14 Companion = new ObjectTypeProvider14(null);
}
