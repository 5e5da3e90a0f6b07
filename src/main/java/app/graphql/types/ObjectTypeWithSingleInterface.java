/*
 * Creates an Apollo object type descriptor at class load that implements exactly one interface,
 * InterfaceTypeStandalone.type.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithSingleInterface {
    public static final ObjectTypeProviderQf Companion = new ObjectTypeProviderQf(null);
    public static final ObjectType type;

    static {
        List listOf = CollectionsKt.listOf(InterfaceTypeStandalone.type);
        String stringPlus = UnityPlayerActivity.adjustValue("20373D311B030B0C113B030813");
        // The descriptor is formed from the adjusted name, an empty key-field list and the
        // one-element interface list.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
