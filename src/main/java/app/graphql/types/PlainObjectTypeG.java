/*
 * Declares an object type with no key fields and no interfaces. UnityPlayerActivity.adjustValue
 * produces its name once, and the result is held in a static final field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeG {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D3102001E000031201F0408041517170A3C0C0F0914060217271E1B0002080320001C1F1F"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final ObjectTypeProvider10 Companion = new ObjectTypeProvider10(null);
}
