/*
 * Builds one Apollo union type at class initialization, named by UnityPlayerActivity.adjustValue.
 * Its two members are ObjectTypeStandalone.type and PlainObjectTypeE.type, in that order.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeHolderA {
    public static final UnionTypeProvider06 Companion = new UnionTypeProvider06(null);

    public static final UnionType unionType;

    static {
        ObjectType[] list;
        // Both entries are static field reads, so each class initializes first if needed.
        list = new ObjectType[] {ObjectTypeStandalone.type, PlainObjectTypeE.type};
        unionType = new UnionType(UnityPlayerActivity.adjustValue("20373D2D0B000300000C1F0C130A3E220B061C0922141A02080817"), list);
    }
}
