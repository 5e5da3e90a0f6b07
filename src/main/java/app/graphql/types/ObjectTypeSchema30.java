/*
 * Holds an object type with no interfaces or key fields. Its factory is a fresh ObjectTypeHolder42
 * constructed with a null argument, not a shared INSTANCE.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema30 {
    public static final ObjectTypeHolder42 factory = new ObjectTypeHolder42(null);
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("221F0A080027060C1E1B0208"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
