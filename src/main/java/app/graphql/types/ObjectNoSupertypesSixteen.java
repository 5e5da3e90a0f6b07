/*
 * Declares one Apollo object type named by adjustValue at class initialization; both lists passed
 * to the constructor are empty, so it has no supertypes.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesSixteen {
    public static final ObjectTypeProviderTwentyNine Companion = ObjectTypeProviderTwentyNine.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D370B0F03351E0F0908132F14130D1D1C1917001A08080B31011408241C130817"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
