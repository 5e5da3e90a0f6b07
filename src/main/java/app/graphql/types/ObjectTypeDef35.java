/*
 * Holds one Apollo object type named via adjustValue that implements only
 * InterfaceTypeSimple.interfaceType, the same interface that ObjectTypeDef61 lists; it has no key
 * fields.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeDef35 {
    public static final ObjectTypeProviderF Companion = new ObjectTypeProviderF(null);
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("20373D311C0E0017171D033232071B02291B0319192416020200160B1428131C0E15"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSimple.interfaceType));
}
