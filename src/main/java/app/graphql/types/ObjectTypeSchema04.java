/*
 * Declares a standalone object type with no interfaces or key fields.
 * UnityPlayerActivity.adjustValue produces the name from a hex string at runtime, so it is not a
 * literal.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema04 {
    public static final ObjectTypeHolderD factory = ObjectTypeHolderD.INSTANCE;
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E000031230C170B311500140B021F040A2D060B151B110A043D140406171D03"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
