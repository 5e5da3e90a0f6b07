/*
 * Declares an Apollo object type, named by adjustValue, implementing the same three interfaces as
 * ObjectWith3InterfacesFirst, listed in the same sequence.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWith3InterfacesSecond {
    /**
     * Here the companion is a freshly constructed holder given null.
     */
    public static final ObjectTypeProviderC4 Companion = new ObjectTypeProviderC4(null);
    // Key fields keep their default; the list holds the implemented interfaces.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("270200003A000B09220F1E080D2B0F130C0617241F040F150A001C1A"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSecondary.interfaceType, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type));
}
