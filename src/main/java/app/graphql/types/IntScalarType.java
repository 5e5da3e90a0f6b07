/*
 * Holds one Apollo custom scalar descriptor that binds a schema scalar to kotlin.Int. It is built
 * once, when the class is initialized.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class IntScalarType {
   public static final CustomScalarTypeProvider2 companion = CustomScalarTypeProvider2.INSTANCE;
   /**
    * The schema-side name comes from UnityPlayerActivity.adjustValue. The second argument is the
    * Kotlin type the scalar maps to.
    */
   public static final CustomScalarType customScalarType = new CustomScalarType(UnityPlayerActivity.adjustValue("271E19"), "kotlin.Int");
}
