/*
 * Declares an object type with no key fields that implements InterfaceTypeSimple and then
 * InterfaceTypeSchema01. The same pair appears on TwoInterfaceObjectTypeA, but this type has a
 * different name.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class TwoInterfaceObjectTypeB {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3B2024290F0F030917381101080A00130C1D00351F130113"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[] {
                    InterfaceTypeSimple.interfaceType,
                    InterfaceTypeSchema01.schemaType
            }));

    public static final ObjectTypeProvider15 Companion = new ObjectTypeProvider15(null);
}
