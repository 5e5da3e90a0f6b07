/*
 * Holds one Apollo object type named through adjustValue; its key-field and interface lists are
 * both empty, and it is built once when the class initializes.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDef34 {
    public static final ObjectTypeProviderE Companion = new ObjectTypeProviderE(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D311C0414001C0D15323102001E00003E0208120B0F0400"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
