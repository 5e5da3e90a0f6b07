/*
 * Builds the Apollo object type descriptor that UnionOfThreeObjectTypes uses as its first member.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionNine {
    public static final ObjectTypeProviderS8 Companion = new ObjectTypeProviderS8(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113133020F170D04240F1808130406071F03321B020400011D");
        // The key-field list and the implemented-interface list are both empty here.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
