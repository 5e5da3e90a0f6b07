/*
 * Builds one Apollo object type at class initialization, named by UnityPlayerActivity.adjustValue.
 * It has no key fields and one interface taken from PlainInterfaceTypeB's companion getter.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeHolderH2 {
    public static final ObjectTypeProvider36 Companion = new ObjectTypeProvider36(null);

    public static final ObjectType objectType;

    static {
        List interfaces;
        interfaces = CollectionsKt.listOf(PlainInterfaceTypeB.Companion.getType());
        // The empty second argument means the type declares no key fields.
        objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A200406171D030403070D0E110B2B1D1D151732020606071F03351C0406111F0B1E19"), CollectionsKt.emptyList(), interfaces);
    }
}
