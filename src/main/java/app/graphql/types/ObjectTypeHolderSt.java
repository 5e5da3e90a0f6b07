/*
 * Builds a single Apollo object type descriptor at class load. Its Companion field holds an
 * ObjectTypeDefinitionSixteen instance created with a null argument.
 */
package app.graphql.types;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class ObjectTypeHolderSt {
    public static final ObjectTypeDefinitionSixteen Companion = new ObjectTypeDefinitionSixteen(null);
    public static final ObjectType type;

    static {
        String stringPlus = UnityPlayerActivity.adjustValue("3E050F0D07022E01170004041517");
        // There are no key fields and no implemented interfaces.
        type = new ObjectType(stringPlus, CollectionsKt.emptyList(), CollectionsKt.emptyList());
    }
}
