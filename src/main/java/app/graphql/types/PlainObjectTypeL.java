/*
 * Declares an object type with no key fields and no interfaces. ThreeMemberUnionTypeA lists it as
 * its first union member.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class PlainObjectTypeL {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("221F0A0800321206110B031E"), CollectionsKt.emptyList(), CollectionsKt.emptyList());

    public static final ObjectTypeProvider18 Companion = new ObjectTypeProvider18(null);
}
