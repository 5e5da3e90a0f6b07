/*
 * Holds a standalone object type and its factory, ObjectTypeHolderNEight.INSTANCE. Both fields are
 * static final, so each is computed once, when the class is first referenced.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema11 {
    public static final ObjectTypeHolderNEight factory = ObjectTypeHolderNEight.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D1804113133020F170D04240F1808130406071F03241C130817"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
