/*
 * Holds one Apollo object type whose name is computed by adjustValue; it has an empty key-field
 * list and implements no interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDef45 {
    public static final ObjectTypeProviderU Companion = new ObjectTypeProviderU(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3C151B0E05043710010633020F1D040911200B031D0E001202"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
