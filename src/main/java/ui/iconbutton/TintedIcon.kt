package ui.iconbutton

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource

/**
 * The icon of IconButtonKt.IconButton: painter tinted with the colour resource tintRes. A Kotlin
 * composable because Icon takes its tint as a Color, which Java cannot pass.
 */
@Composable
fun TintedIcon(painter: Painter, contentDescription: String?, tintRes: Int) {
    Icon(painter = painter, contentDescription = contentDescription, tint = colorResource(tintRes))
}
