/*
 * Builds an Apollo object type descriptor during class initialization. It implements the single
 * interface InterfaceTypeSchema02.schemaType.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithSingleSupertypeC {
    public static final ObjectTypeProviderRo Companion = new ObjectTypeProviderRo(null);
    public static final ObjectType type;

    static {
        // The supertype comes from the schemaType field, and the list holds just that one entry.
        List listOf = CollectionsKt.listOf(InterfaceTypeSchema02.schemaType);
        String stringPlus = UnityPlayerActivity.adjustValue("3E19030E1A310602173C150B130B120F24111A19020F");
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
