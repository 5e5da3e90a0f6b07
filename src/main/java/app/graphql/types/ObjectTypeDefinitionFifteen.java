/*
 * Provides an Apollo object type descriptor, which UnionOfFourObjectTypes places first among its
 * members.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionFifteen {
    public static final ObjectTypeProviderSe Companion = new ObjectTypeProviderSe(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332250B0D0211173D1C02153D140406171D03");
        // It is built with empty key-field and interface lists, so it implements no interface.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
