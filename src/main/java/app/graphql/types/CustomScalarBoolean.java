/*
 * Defines one Apollo custom scalar mapped to kotlin.Boolean; its schema name is whatever
 * adjustValue returns for the fixed argument during class initialization.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class CustomScalarBoolean {
    public static final CustomScalarTypeProviderTwo Companion = CustomScalarTypeProviderTwo.INSTANCE;
    public static final CustomScalarType type = new CustomScalarType(UnityPlayerActivity.adjustValue("2C1F020D0B0009"), "kotlin.Boolean");
}
