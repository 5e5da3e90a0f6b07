package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ObjectTypeSchema15 {
    public static final ObjectTypeProviderC2 factory = new ObjectTypeProviderC2(null);
    public static final ObjectType schemaType;

    static {
        List interfaces = CollectionsKt.listOf(InterfaceTypeStandalone.Companion.getInterfaceType(), InterfaceNoSupertypesFirst.Companion.getInterfaceType());
        String adjustValue = UnityPlayerActivity.adjustValue("3E19030E1A2409111B1A09230003042B0C011A2308021A08080B");
        schemaType = new ObjectType(adjustValue, null, interfaces, 2, null);
    }
}
