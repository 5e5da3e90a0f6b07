/*
 * Declares one Apollo interface type named by adjustValue, with empty key-field and supertype
 * lists and a companion holder built from null.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceNoSupertypesSecond {
    public static final InterfaceTypeHolder Companion = new InterfaceTypeHolder(null);
    public static final InterfaceType type = new InterfaceType(UnityPlayerActivity.adjustValue("3819090401"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
