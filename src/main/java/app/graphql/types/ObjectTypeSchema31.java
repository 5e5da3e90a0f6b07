/*
 * Declares a standalone object type and creates one ObjectTypeHolder52 as its factory. Both static
 * fields are assigned once, in order, when the class initializes.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema31 {
    public static final ObjectTypeHolder52 factory = new ObjectTypeHolder52(null);
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E230014071E0415070E09"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
