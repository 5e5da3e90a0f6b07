/*
 * Defines one Apollo union type, named via adjustValue, whose members are ObjectTypeDef62.type and
 * PlainObjectTypeF.type, passed as the constructor's varargs.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeDef01 {
    public static final UnionTypeHolderZB Companion = new UnionTypeHolderZB(null);
    public static final UnionType type = new UnionType(UnityPlayerActivity.adjustValue("20373D3102001E00003E0204170F021E3A200B1D02170B310B040B0B022F0D01020C2A071A13020C0B"), ObjectTypeDef62.type, PlainObjectTypeF.type);
}
