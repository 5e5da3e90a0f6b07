/*
 * Provides an object type that implements nothing and has no key fields, named through
 * adjustValue. A newly constructed ObjectTypeHolderG2 serves as its factory.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema33 {
    public static final ObjectTypeHolderG2 factory = new ObjectTypeHolderG2(null);
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("20373D321A00133A331C13050818040336060F0429040808090C06071F03241C130817"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
