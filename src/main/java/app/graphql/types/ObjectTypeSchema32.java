/*
 * Defines an object type with empty key-field and interface lists. UnionTypeSchema02 lists this
 * schemaType first among its members, so this class loads when that union initializes.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeSchema32 {
    public static final ObjectTypeHolder72 factory = new ObjectTypeHolder72(null);
    public static final ObjectType schemaType = new ObjectType(UnityPlayerActivity.adjustValue("20373D271C08020B161D18041131200406171E04240F1808130406071F03321B020400011D"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
