/*
 * Defines one Apollo union type named via adjustValue whose two members are
 * ObjectTypeHolderAC.objectType and ObjectTypeSchema08.schemaType.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeDef03 {
    public static final UnionTypeProviderV Companion = new UnionTypeProviderV(null);
    public static final UnionType type = new UnionType(UnityPlayerActivity.adjustValue("3B202422010F010C151B020C15070E092A071A13020C0B"), ObjectTypeHolderAC.objectType, ObjectTypeSchema08.schemaType);
}
