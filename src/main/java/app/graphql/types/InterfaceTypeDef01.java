/*
 * Holds one Apollo interface type, named by UnityPlayerActivity.adjustValue when the class
 * initializes, with no key fields and no inherited interfaces; two object types here implement it.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class InterfaceTypeDef01 {
    public static final InterfaceTypeHolder5 Companion = new InterfaceTypeHolder5(null);
    public static final InterfaceType type = new InterfaceType(UnityPlayerActivity.adjustValue("3E19030E1A34090C140715092400150E110B2F131908010F"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
