/*
 * Declares an Apollo object type named by adjustValue whose one interface comes from
 * PlainInterfaceTypeB's companion getter, as in the Fifth and Sixth variants.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWithOneInterfaceSeventh {
    public static final ObjectTypeProviderTwenty Companion = ObjectTypeProviderTwenty.INSTANCE;
    // Key fields keep their default; the list holds the implemented interface.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A3702170607130C0D02182817160B02080523140B111B3C1F1A320B02130C1D00241F040F150A001C1A"), CollectionsKt.emptyList(), CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType()));
}
