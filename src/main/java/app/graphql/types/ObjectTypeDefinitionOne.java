/*
 * Creates one Apollo object type descriptor at class load and publishes it in the public static
 * type field.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeDefinitionOne {
    public static final ObjectTypeHolderQB Companion = new ObjectTypeHolderQB(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A361B0001080D00130022021114041C230B0A1105351F130113");
        // Neither key fields nor implemented interfaces are given, so this object type has no
        // supertype links.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
