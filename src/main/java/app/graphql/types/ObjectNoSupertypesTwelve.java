/*
 * Declares one Apollo object type whose name is adjustValue's result for a fixed argument, with an
 * empty key-field list and no implemented interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesTwelve {
    public static final ObjectTypeProviderTwentyFour Companion = ObjectTypeProviderTwentyFour.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("2F131C1407120E111B011E3F040D0017111106112E0E00070E02071C111908010F"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
