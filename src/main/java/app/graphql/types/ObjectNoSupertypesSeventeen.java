/*
 * Declares one Apollo object type whose name adjustValue supplies when the class loads; it lists
 * no key fields and no interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesSeventeen {
    public static final ObjectTypeProviderThirtyTwo Companion = ObjectTypeProviderThirtyTwo.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3D232235010A020B3C01043F040004100016"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
