/*
 * Defines an Apollo object type descriptor that, like ObjectTypeWithSingleSupertype, implements
 * only InterfaceTypeSimple.interfaceType.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeWithSingleSupertypeD {
    public static final ObjectTypeProviderSf Companion = new ObjectTypeProviderSf(null);
    public static final ObjectType type;

    static {
        List listOf = CollectionsKt.listOf(InterfaceTypeSimple.interfaceType);
        String stringPlus = UnityPlayerActivity.adjustValue("20373D311B030B0C113B030813220E080E071E351F130113");
        // The key-field list stays empty, and the one-element list is passed as the
        // implemented-interface argument.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), listOf);
    }
}
