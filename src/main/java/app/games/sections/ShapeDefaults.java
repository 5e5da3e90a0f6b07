package app.games.sections;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.Dp;

public abstract class ShapeDefaults {
  public static final RoundedCornerShape cornerLarge = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float) 16));
  public static final RoundedCornerShape cornerSmall = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl((float) 8));
}
