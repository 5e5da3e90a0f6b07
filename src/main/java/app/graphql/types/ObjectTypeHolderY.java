/*
 * Holds one keyless Apollo object type with no interfaces, named by
 * UnityPlayerActivity.adjustValue. UnionTypeHolderB reads its objectType field as that union's
 * first member.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderY {
    public static final ObjectTypeHolderYE Companion = new ObjectTypeHolderYE(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D311C0E0017171D0332320F1702361E01043E140D02021601"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
