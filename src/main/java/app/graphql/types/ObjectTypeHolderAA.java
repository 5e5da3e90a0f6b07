/*
 * Builds one Apollo object type at class initialization, with a name from
 * UnityPlayerActivity.adjustValue, no key fields and one implemented interface, exposed as
 * objectType.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeHolderAA {
    public static final ObjectTypeHolderYI Companion = new ObjectTypeHolderYI(null);

    public static final ObjectType objectType;

    static {
        List interfaces;
        // The single interface comes from PlainInterfaceTypeB's companion getter rather than from
        // a static field.
        interfaces = CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType());
        objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A230E091E0C1F0C130A32020606071F03351C0406111F0B1E19"), CollectionsKt.emptyList(), interfaces);
    }
}
