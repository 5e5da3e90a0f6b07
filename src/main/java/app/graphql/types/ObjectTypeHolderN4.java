/*
 * Builds one Apollo object type at class initialization, named by UnityPlayerActivity.adjustValue.
 * It declares no key fields and implements one interface obtained from PlainInterfaceTypeB's
 * companion getter.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeHolderN4 {
    public static final ObjectTypeHolderL3 Companion = new ObjectTypeHolderL3(null);

    public static final ObjectType objectType;

    static {
        List interfaces;
        interfaces = CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType());
        // An empty key-field list is passed, so no key fields are declared.
        objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A240A1506172308021A08080B261C150C1503040911"), CollectionsKt.emptyList(), interfaces);
    }
}
