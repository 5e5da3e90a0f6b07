/*
 * Holds one Apollo object type named via adjustValue that implements four interfaces:
 * InterfaceTypeSecondary, InterfaceTypeDefinitionFour, InterfaceSchemaTypeJ4 and
 * InterfaceTypeStandalone. Each of those classes is initialized as its field is read.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef23 {
    public static final ObjectTypeProvider3 Companion = new ObjectTypeProvider3(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("270200002C0E1F361A0104280F1A08131C261C150C1503040911"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSecondary.interfaceType, InterfaceTypeDefinitionFour.type, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type));
}
