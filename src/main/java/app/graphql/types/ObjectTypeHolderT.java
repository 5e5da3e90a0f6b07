/*
 * Builds one Apollo object type at class initialization, named by UnityPlayerActivity.adjustValue,
 * with no key fields. Its three interfaces match the first three of ObjectTypeHolderA's four, in
 * the same order.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeHolderT {
    /**
     * UnionTypeHolderG reads the objectType field below directly as one of its union members.
     */
    public static final ObjectTypeHolderY2 Companion = new ObjectTypeHolderY2(null);

    public static final ObjectType objectType;

    static {
        List interfaces;
        interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeSecondary.interfaceType, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type});
        objectType = new ObjectType(UnityPlayerActivity.adjustValue("270200002C00090B171C270415063515041B02151F2400150E110B3A0208001A0C020B06"), CollectionsKt.emptyList(), interfaces);
    }
}
