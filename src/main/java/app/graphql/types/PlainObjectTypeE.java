/*
 * Declares an object type that has no key fields and no implemented interfaces. Its name is
 * produced from a hex constant by UnityPlayerActivity.adjustValue at class initialisation.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeE {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C09230E1A2708101C0A351F130113"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final ObjectTypeProvider08 Companion = new ObjectTypeProvider08(null);
}
