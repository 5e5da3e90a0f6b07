/*
 * Defines one Apollo object type descriptor, built in the static initializer and read by other
 * classes through the static type field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionFive {
    public static final ObjectTypeProviderR7 Companion = new ObjectTypeProviderR7(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D271C08020B161D180411312512151E07130C150B2809131B1A111908010F2217000102");
        // The empty lists mean there are no key fields and no implemented interfaces.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
