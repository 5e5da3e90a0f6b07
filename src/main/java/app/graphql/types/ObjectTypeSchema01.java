/*
 * Exposes one Apollo object type that implements no interfaces and has no key fields. Its name
 * comes from adjustValue applied to a hex string, and ObjectTypeHolderSix.INSTANCE serves as
 * factory.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema01 {
    public static final ObjectTypeHolderSix factory = ObjectTypeHolderSix.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("20373D201E11360A173A020C020508090231011E0B0809"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
