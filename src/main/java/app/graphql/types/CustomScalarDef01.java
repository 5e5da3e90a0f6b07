/*
 * Declares one Apollo custom scalar type. Its name comes from UnityPlayerActivity.adjustValue, and
 * its mapped class name is kotlin.Any.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class CustomScalarDef01 {
    public static final CustomScalarProvider1 Companion = new CustomScalarProvider1(null);
    public static final CustomScalarType type = new CustomScalarType(UnityPlayerActivity.adjustValue("2A1119043A080A00"), "kotlin.Any");
}
