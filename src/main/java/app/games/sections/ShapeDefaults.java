package app.games.sections;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Both casts assume material3 returns RoundedCornerShape for Large and Small; any other shape
 * makes class initialization throw.
 */
public abstract class ShapeDefaults {
  // RoundedCornerShape(16.dp) and (8.dp): the Kotlin function's JVM name is mangled (Dp is a value class) and Java
  // can't name it; material3's ShapeDefaults Large and Small are those shapes.
  public static final RoundedCornerShape cornerLarge = (RoundedCornerShape) androidx.compose.material3.ShapeDefaults.INSTANCE.getLarge();
  public static final RoundedCornerShape cornerSmall = (RoundedCornerShape) androidx.compose.material3.ShapeDefaults.INSTANCE.getSmall();
}
