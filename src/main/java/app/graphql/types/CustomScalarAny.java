/*
 * Holds one Apollo custom scalar whose schema name is computed by adjustValue when the class loads
 * and whose Kotlin mapping is kotlin.Any.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class CustomScalarAny {
    public static final CustomScalarTypeProviderOne Companion = CustomScalarTypeProviderOne.INSTANCE;
    public static final CustomScalarType type = new CustomScalarType(UnityPlayerActivity.adjustValue("3B0204"), "kotlin.Any");
}
