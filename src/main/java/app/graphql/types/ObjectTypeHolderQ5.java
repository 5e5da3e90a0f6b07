/*
 * Builds one Apollo object type at class initialization, named by UnityPlayerActivity.adjustValue,
 * with no key fields. It has two interfaces, InterfaceTypeAlt and InterfaceTypeDef03, in that
 * order.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeHolderQ5 {
    /**
     * UnionTypeHolderG reads objectType directly, which triggers this initializer if it has not
     * run.
     */
    public static final ObjectTypeHolderP3 Companion = new ObjectTypeHolderP3(null);

    public static final ObjectType objectType;

    static {
        List interfaces;
        interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeAlt.interfaceType, InterfaceTypeDef03.type});
        objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A33060B190B142F0E16120F0A062B1E19081A183317170F0400040015"), CollectionsKt.emptyList(), interfaces);
    }
}
