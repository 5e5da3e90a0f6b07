/*
 * Declares an Apollo object type named by adjustValue that implements three interfaces read from
 * other classes' static fields, so loading this class first initializes each of those classes.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class ObjectWith3InterfacesFifth {
    /**
     * The companion is the provider's shared INSTANCE rather than a fresh object.
     */
    public static final ObjectTypeProviderTwentyTwo Companion = ObjectTypeProviderTwentyTwo.INSTANCE;
    // Key fields keep their default; the list holds the implemented interfaces.
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("270200003A081309172D111F053908130D3106111F000D150217370004041517351500131A1D080F1A"), CollectionsKt.emptyList(), CollectionsKt.listOf(InterfaceTypeSecondary.interfaceType, InterfaceSchemaTypeJ4.type, InterfaceTypeStandalone.type));
}
