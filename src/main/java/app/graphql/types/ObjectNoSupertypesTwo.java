/*
 * Declares one Apollo object type whose schema name adjustValue computes, constructed with empty
 * key-field and implemented-interface lists.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesTwo {
    public static final ObjectTypeProviderTwo Companion = ObjectTypeProviderTwo.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("2F131C1407120E111B011E210E090809261D001604061B1306111B011E"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
