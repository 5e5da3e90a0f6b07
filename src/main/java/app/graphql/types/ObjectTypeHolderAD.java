/*
 * Holds one keyless Apollo object type with no interfaces, named by
 * UnityPlayerActivity.adjustValue. UnionTypeHolderD reads its objectType field as that union's
 * first member.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderAD {
    public static final ObjectTypeHolderYV Companion = new ObjectTypeHolderYV(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("3B2024320B152F041C0A1C08321B020400011D"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
