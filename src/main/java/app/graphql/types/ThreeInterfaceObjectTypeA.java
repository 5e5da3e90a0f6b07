/*
 * Declares an object type with no key fields that implements three interfaces. These are the
 * interfaces of FourInterfaceObjectTypeA, in the same order, without InterfaceTypeDefinitionFour.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ThreeInterfaceObjectTypeA {
    /**
     * Each interface class initialises before this type is built, because its static field is read
     * here.
     */
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("270200003C00090E170A3202191D090811370004041517351500131A1D080F1A"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[]{
                    InterfaceTypeSecondary.interfaceType,
                    InterfaceSchemaTypeJ4.type,
                    InterfaceTypeStandalone.type
            }));

    public static final ObjectTypeProvider06 Companion = new ObjectTypeProvider06(null);
}
