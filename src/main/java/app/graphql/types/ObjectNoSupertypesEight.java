/*
 * Declares one Apollo object type whose name comes from adjustValue at class load, with no key
 * fields and no implemented interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectNoSupertypesEight {
    public static final ObjectTypeProviderTen Companion = ObjectTypeProviderTen.INSTANCE;
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D200D020216012A1503080B052217000102"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
