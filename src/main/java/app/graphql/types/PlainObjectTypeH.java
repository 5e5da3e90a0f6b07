/*
 * Declares an object type with no key fields and no interfaces. Its name comes from
 * UnityPlayerActivity.adjustValue at class initialisation.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeH {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E110A04270F010A"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final ObjectTypeProvider12 Companion = new ObjectTypeProvider12(null);
}
