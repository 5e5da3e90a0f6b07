/*
 * Declares an object type with no key fields that implements only InterfaceTypeSchema02.
 * UnityPlayerActivity.adjustValue supplies its name once, when the class initialises.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class OneInterfaceObjectTypeO {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A321304001A370C0C0B2004111B011E"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSchema02.schemaType));

    public static final ObjectTypeProvider27 Companion = new ObjectTypeProvider27(null);
}
