/*
 * Holds one Apollo object type named by UnityPlayerActivity.adjustValue, created at class
 * initialization with no key fields and no interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderJ {
    public static final ObjectTypeProvider38 Companion = new ObjectTypeProvider38(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("3F05081317"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
