/*
 * Declares an object type with empty key-field and interface lists. Its name is derived once by
 * UnityPlayerActivity.adjustValue from a hex constant.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeI {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E051E092A04110C110B390307012E1211021B04"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final ObjectTypeProvider13 Companion = new ObjectTypeProvider13(null);
}
