/*
 * Holds one Apollo object type, built at class initialization with a
 * UnityPlayerActivity.adjustValue name, declaring no key fields and implementing no interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderG3 {
    public static final ObjectTypeProvider35 Companion = new ObjectTypeProvider35(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D311C0414001C0D1532201E11"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
