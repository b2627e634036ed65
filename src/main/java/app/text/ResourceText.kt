package app.text

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import text.TextResource

/** Draws a TextResource, resolved against the composition's context, in style with the colour resource color. */
@Composable
fun ResourceText(text: TextResource, color: Int, style: TextStyle) {
    val resolved = text.resolve(LocalContext.current)
    BasicText(text = resolved, style = style.copy(color = colorResource(color)))
}
