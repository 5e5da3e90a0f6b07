/*
 * Defines one Apollo custom scalar type when the class initializes. Its schema name is whatever
 * UnityPlayerActivity.adjustValue returns for the literal, and it maps to the Kotlin class name
 * kotlin.Any.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class CustomScalarHolderA {
    public static final CustomScalarTypeHolder3 Companion = new CustomScalarTypeHolder3(null);

    public static final CustomScalarType customScalarType;

    static {
        customScalarType = new CustomScalarType(UnityPlayerActivity.adjustValue("221F0306"), "kotlin.Any");
    }
}
