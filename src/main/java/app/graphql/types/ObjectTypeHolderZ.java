/*
 * Holds one Apollo object type, built at class initialization with a
 * UnityPlayerActivity.adjustValue name, declaring no key fields and no interfaces.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderZ {
    public static final ObjectTypeHolderYF Companion = new ObjectTypeHolderYF(null);

    public static final ObjectType objectType = new ObjectType(UnityPlayerActivity.adjustValue("20373D323D2E2B0A15071E2B00070D121717"), CollectionsKt.emptyList(), CollectionsKt.emptyList());
}
