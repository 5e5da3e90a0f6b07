/*
 * Declares one Apollo object type whose schema name is computed by adjustValue, with empty
 * key-field and interface lists.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesOne {
    public static final ObjectTypeProviderOne Companion = ObjectTypeProviderOne.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D270B001310000B2F280F1A0813091703150315"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
