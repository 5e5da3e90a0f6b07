/*
 * Declares an object type with no interfaces or key fields. UnionTypeSchema01 includes this
 * schemaType among its possible members, so this class initializes when that union does.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema23 {
    public static final ObjectTypeProviderK2 factory = ObjectTypeProviderK2.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("20373D311C0E010C1E0B231A081A020F36070D1308121D"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
