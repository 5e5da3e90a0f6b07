/*
 * Builds one Apollo object type at class initialization, named from
 * UnityPlayerActivity.adjustValue. It implements only InterfaceTypeDef03 and declares no key
 * fields.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeHolderI2 {
    public static final ObjectTypeProvider37 Companion = new ObjectTypeProvider37(null);

    /**
     * UnionTypeHolderG reads this field as its first member, which runs this initializer if it has
     * not run yet.
     */
    public static final ObjectType objectType;

    static {
        List interfaces;
        interfaces = CollectionsKt.listOf(InterfaceTypeDef03.type);
        objectType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2306161B0D2308001C020F201C1A191918"), CollectionsKt.emptyList(), interfaces);
    }

}
