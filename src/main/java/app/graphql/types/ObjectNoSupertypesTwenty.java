/*
 * Declares one Apollo object type named by adjustValue, with empty lists, read by
 * UnionOfSixObjects as the fifth member of its array.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesTwenty {
    public static final ObjectTypeHolder3 Companion = new ObjectTypeHolder3(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D180411312809131B1A15093102001E0000201F192701140901371C020213"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
