/*
 * Defines a standalone object type with an adjustValue-derived name and empty key-field and
 * interface lists. It is paired with ObjectTypeProviderO2.INSTANCE as factory.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema27 {
    public static final ObjectTypeProviderO2 factory = ObjectTypeProviderO2.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("3D050F260F0C02"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
