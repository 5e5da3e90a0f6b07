/*
 * Creates an object type whose only supertype is InterfaceTypeDef03.type, built in the static
 * block after factory is assigned. ObjectTypeSchema19 and ObjectTypeSchema20 declare the same
 * single interface.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema07 {
    public static final ObjectTypeHolderI factory = ObjectTypeHolderI.INSTANCE;
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeDef03.type);
        String adjustValue = UnityPlayerActivity.adjustValue("3E19030E1A23060B1C0B023A081A09331713071C08132B0F130C0617241F040F150A001C1A");
        schemaType = new ObjectType(adjustValue, CollectionsKt.emptyList(), interfaces);
    }
}
