/*
 * Defines one Apollo union type named via adjustValue with a single member,
 * ObjectWithTwoInterfacesFirst.type.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.UnionType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class UnionTypeDef02 {
    public static final UnionTypeProviderN Companion = new UnionTypeProviderN(null);
    public static final UnionType type = new UnionType(UnityPlayerActivity.adjustValue("3E19030E1A260608171D23090A23040910220F1708"), ObjectWithTwoInterfacesFirst.type);
}
