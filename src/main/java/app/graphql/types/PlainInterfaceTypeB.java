/*
 * Declares an interface type with no key fields and no super-interfaces. Eight
 * OneInterfaceObjectType classes in this package name it as their only interface.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.InterfaceType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainInterfaceTypeB {
    public static final InterfaceType type = new InterfaceType(UnityPlayerActivity.adjustValue("3E19030E1A230616173D150E15070E0931000B11190C0B0F13"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final InterfaceTypeProvider01 Companion = new InterfaceTypeProvider01(null);
}
