/*
 * Holds an object type with empty key-field and interface lists, named by adjustValue from a hex
 * string. ObjectTypeProviderM.INSTANCE is its factory.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema25 {
    public static final ObjectTypeProviderM factory = ObjectTypeProviderM.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("20373D3E3E0D061114010200260F0C02"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
