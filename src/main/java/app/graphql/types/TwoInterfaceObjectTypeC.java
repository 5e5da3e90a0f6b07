/*
 * Declares an object type with no key fields that implements InterfaceTypeStandalone and
 * InterfaceTypeDef03. Its name is produced by UnityPlayerActivity.adjustValue from a hex constant.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.InterfaceType;
import com.apollographql.apollo3.api.ObjectType;
import com.unity3d.player.UnityPlayerActivity;

import kotlin.collections.CollectionsKt;

public abstract class TwoInterfaceObjectTypeC {
    public static final ObjectType type = new ObjectType(UnityPlayerActivity.adjustValue("3E19030E1A221500131A1F1F29010C02201C1A1919183A1302040603150315"), CollectionsKt.emptyList(), CollectionsKt.listOf(new InterfaceType[] {
                    InterfaceTypeStandalone.type,
                    InterfaceTypeDef03.type
            }));

    public static final ObjectTypeProvider21 Companion = new ObjectTypeProvider21(null);
}
