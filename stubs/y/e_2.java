/* Stands for androidx.compose.foundation.shape.RoundedCornerShapeKt (R8 name y.e): a = CircleShape. */
package y;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class e_2 {
    private e_2() {}

    public static final RoundedCornerShape a = RoundedCornerShapeKt.getCircleShape();
}
