/*
 * Holds one Apollo object type named through UnityPlayerActivity.adjustValue, with no key fields
 * and no implemented interfaces, built once when the class is first initialized.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDef01 {
    public static final ObjectTypeHolderZ0 Companion = new ObjectTypeHolderZ0(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("2D1F03150B191310130223140F0111140C01"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
