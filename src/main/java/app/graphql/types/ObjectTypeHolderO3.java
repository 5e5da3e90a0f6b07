/*
 * Builds one Apollo object type when the class initializes, named by
 * UnityPlayerActivity.adjustValue. It has no key fields and one interface returned by
 * PlainInterfaceTypeB.Companion.getType().
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeHolderO3 {
    public static final ObjectTypeHolderN3 Companion = new ObjectTypeHolderN3(null);

    public static final ObjectType objectType;

    static {
        List interfaces;
        interfaces = CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType());
        // The second argument is an empty key-field list.
        objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2C1E291B1D043E040D150E0A1C3A0208001A0C020B06"), CollectionsKt.emptyList(), interfaces);
    }
}
