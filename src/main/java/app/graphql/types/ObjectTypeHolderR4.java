/*
 * Builds one Apollo object type at class initialization, with a UnityPlayerActivity.adjustValue
 * name and no key fields. It implements InterfaceTypeStandalone and InterfaceTypeDefinitionSix, in
 * that order.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeHolderR4 {
    public static final ObjectTypeHolderQ4 Companion = new ObjectTypeHolderQ4(null);

    public static final ObjectType objectType;

    static {
        List interfaces;
        // Reading these two static fields runs their class initializers first if they have not run
        // yet.
        interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeStandalone.type, InterfaceTypeDefinitionSix.type});
        objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A320E0B15021524150B0C3400111A19020F"), CollectionsKt.emptyList(), interfaces);
    }
}
