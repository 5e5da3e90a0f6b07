/*
 * Builds one Apollo object type at class initialization, named from
 * UnityPlayerActivity.adjustValue, with no key fields and four implemented interfaces. They are
 * the same four, in the same order, as in ObjectTypeHolderA.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeHolderB2 {
    /**
     * UnionTypeHolderG obtains this class's type through Companion.getType() rather than through
     * the objectType field.
     */
    public static final ObjectTypeProvider30 Companion = new ObjectTypeProvider30(null);

    public static final ObjectType objectType;

    static {
        List interfaces;
        interfaces = CollectionsKt.listOf(new InterfaceType[]{InterfaceTypeSecondary.interfaceType, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type, InterfaceTypeBase.interfaceType});
        objectType = new ObjectType(UnityPlayerActivity.adjustValue("270200003D15060B160F020923070D0B071D0F02092400150E110B3A0208001A0C020B06"), CollectionsKt.emptyList(), interfaces);
    }
}
