package ui.theme2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The theme's shapes: input fields have 4dp rounded corners, like the theme's buttons. */
class Shapes {
    @JvmField val fieldShape: Shape = RoundedCornerShape(4.dp)

    companion object {
        /** Rounded corners of radius dp, for Java callers (RoundedCornerShape(Dp) is not callable from Java). */
        @JvmStatic
        fun rounded(dp: Float): Shape = RoundedCornerShape(dp.dp)
    }
}
