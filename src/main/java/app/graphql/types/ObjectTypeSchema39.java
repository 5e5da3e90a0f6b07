/*
 * Declares a standalone object type with no interfaces and no key fields. One ObjectTypeHolderP2
 * is created during class initialization as its factory.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema39 {
    public static final ObjectTypeHolderP2 factory = new ObjectTypeHolderP2(null);
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A311500220103193102001E200A07043D0D0F180217330D04040E00"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
