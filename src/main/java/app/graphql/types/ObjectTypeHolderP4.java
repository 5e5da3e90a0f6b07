/*
 * Holds one keyless Apollo object type with no interfaces, named by
 * UnityPlayerActivity.adjustValue, built at class initialization. UnionTypeHolderG lists its
 * objectType among its members.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderP4 {
    public static final ObjectTypeHolderO2 Companion = new ObjectTypeHolderO2(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A310610010B143D0D0F180504110531092400150E110B3A0208001A0C020B06"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
