/*
 * Declares one Apollo object type named by adjustValue, with no key fields or interfaces;
 * UnionOfSixObjects reads it as its fourth member.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesNine {
    public static final ObjectTypeProviderEleven Companion = ObjectTypeProviderEleven.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411312809131B1A15093102001E00002C1C020205040320001C1F1F"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
