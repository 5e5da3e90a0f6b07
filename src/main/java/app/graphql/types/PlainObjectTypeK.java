/*
 * Declares an object type with neither key fields nor interfaces. Its name is produced once from a
 * hex constant by UnityPlayerActivity.adjustValue.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeK {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("29110004230E0300000F04040E0033021602011E1E04"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final ObjectTypeProvider17 Companion = new ObjectTypeProvider17(null);
}
