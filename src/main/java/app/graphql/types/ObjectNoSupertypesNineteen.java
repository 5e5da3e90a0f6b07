/*
 * Declares one Apollo object type named by adjustValue, with empty lists, used as the first member
 * of UnionOfThreeObjectsFirst.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesNineteen {
    public static final ObjectTypeHolder2 Companion = new ObjectTypeHolder2(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D200D090E00040B1D080F1A3E320B1E011306321B020400011D"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
