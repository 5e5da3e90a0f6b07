/*
 * Builds one Apollo object type at class initialization, named from
 * UnityPlayerActivity.adjustValue, with no key fields and InterfaceTypeStandalone as its only
 * interface.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeHolderX {
    public static final ObjectTypeHolderYA Companion = new ObjectTypeHolderYA(null);

    public static final ObjectType objectType;

    static {
        List interfaces;
        // Reading InterfaceTypeStandalone.type initializes that class first if it has not been
        // initialized.
        interfaces = CollectionsKt.listOf(InterfaceTypeStandalone.type);
        objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E0000"), CollectionsKt.emptyList(), interfaces);
    }
}
