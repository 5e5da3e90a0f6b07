/*
 * Supplies an object type that implements nothing and has no key fields. Because adjustValue runs
 * inside the field initializer, the name is not a compile-time constant.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema10 {
    public static final ObjectTypeHolderNFive factory = ObjectTypeHolderNFive.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E26171106191B040A20040D1B0B06080C0B0F1320001C1F1F"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
