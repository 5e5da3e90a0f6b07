/*
 * Holds one Apollo custom scalar descriptor that binds a schema scalar to kotlin.String. Three
 * static fields also expose the same holder singleton.
 */
package app.graphql.types;

import com.apollographql.apollo3.api.CustomScalarType;
import com.unity3d.player.UnityPlayerActivity;

public abstract class StringScalarType {
   public static final CustomScalarHolderTwo companion = CustomScalarHolderTwo.INSTANCE;
   /**
    * companion, Companion and INSTANCE all hold CustomScalarHolderTwo.INSTANCE, so any of the
    * three names reaches the same object.
    */
   public static final CustomScalarHolderTwo Companion = CustomScalarHolderTwo.INSTANCE;
   public static final CustomScalarHolderTwo INSTANCE = CustomScalarHolderTwo.INSTANCE;
   public static final CustomScalarType customScalarType = new CustomScalarType(UnityPlayerActivity.adjustValue("3D041F080006"), "kotlin.String");
}
