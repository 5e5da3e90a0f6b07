/*
 * Declares one Apollo object type, named by adjustValue, with no key fields and no interfaces,
 * listed as a member of UnionOfTwoObjectsFirst.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesFifteen {
    public static final ObjectTypeProviderTwentyEight Companion = ObjectTypeProviderTwentyEight.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D323D2E2B0A15071E3E140D02021601"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
