// Stand-in for androidx.compose.material.Icon: the compose-material library is not served by any registry
// this build can use. Only the painter overload, drawn 24dp with compose foundation's Image and tinted.
package androidx.compose.material

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
) {
    val colorFilter = if (tint == Color.Unspecified) null else ColorFilter.tint(tint)
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.size(24.dp),
        colorFilter = colorFilter,
    )
}
