package app.color

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/** The theme's colours are colour resource ids; this resolves one for drawing. */
@Composable
fun resolveColor(colorRes: Int): Color = colorResource(colorRes)
