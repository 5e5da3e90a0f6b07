/*
 * Defines one Apollo custom scalar mapped to kotlin.Float, named by adjustValue's result,
 * alongside a companion holder constructed with a null argument.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class CustomScalarFloat {
    public static final CustomScalarTypeHolder Companion = new CustomScalarTypeHolder(null);
    public static final CustomScalarType type = new CustomScalarType(UnityPlayerActivity.adjustValue("281C02001A"), "kotlin.Float");
}
