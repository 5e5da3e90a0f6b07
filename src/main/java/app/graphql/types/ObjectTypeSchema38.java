/*
 * Holds an object type with empty key-field and interface lists, named by adjustValue. A freshly
 * constructed ObjectTypeHolderO2 is its factory.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema38 {
    public static final ObjectTypeHolderO2 factory = new ObjectTypeHolderO2(null);
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A2E150C1700040C15070E0928171A1109001A00"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
