/*
 * Declares one Apollo object type named by adjustValue's result; it carries no key fields and
 * implements no interfaces, so it stands alone in the schema.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesFive {
    public static final ObjectTypeProviderFive Companion = ObjectTypeProviderFive.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D321A00133A27001B030E190F3411131A340807070F0E111B011E28131C0E15"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
