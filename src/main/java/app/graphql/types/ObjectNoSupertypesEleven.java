/*
 * Declares one Apollo object type whose schema name is adjustValue's result; both its key-field
 * list and its interface list are empty.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesEleven {
    public static final ObjectTypeProviderTwentyThree Companion = ObjectTypeProviderTwentyThree.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D270B001310000B2F280F1A08130917031503151D"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
