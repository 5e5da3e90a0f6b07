/*
 * Declares an Apollo object type named by adjustValue whose only interface is read from
 * InterfaceTypeSchema02.schemaType when this class initializes.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWithOneInterfaceFourth {
    public static final ObjectTypeProviderFifteen Companion = ObjectTypeProviderFifteen.INSTANCE;
    // Key fields keep their default; the list holds the implemented interface.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2F06131B091119043A0E2300171E3C040F052809161B0A152C111E2004111B011E"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSchema02.schemaType));
}
