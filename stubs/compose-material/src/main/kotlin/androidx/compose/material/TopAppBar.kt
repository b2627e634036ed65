// Stand-in for androidx.compose.material.TopAppBar: the compose-material library is not served by any
// registry this build can use. Only the parameters app.activity.ToolbarKt passes are kept; the bar is
// laid out with compose foundation (a Row holding the navigation icon, the title and the actions).
package androidx.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private val AppBarHeight = 56.dp
private val AppBarHorizontalPadding = 4.dp
private val TitleInsetWithoutIcon = 16.dp
private val TitleIconModifier = Modifier.fillMaxHeight().width(72.dp - AppBarHorizontalPadding)

/**
 * Here backgroundColor has no default, unlike the library's TopAppBar, which defaults to the
 * theme's primary surface colour. There is no contentColor parameter, and the title is not given
 * the h6 text style and content colour that the library provides.
 */
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color,
    elevation: Dp = 4.dp,
) {
    Row(
        modifier = modifier
            .shadow(elevation)
            .background(backgroundColor)
            .fillMaxWidth()
            .padding(horizontal = AppBarHorizontalPadding)
            .height(AppBarHeight),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (navigationIcon == null) {
            Box(Modifier.width(TitleInsetWithoutIcon - AppBarHorizontalPadding))
        } else {
            Row(TitleIconModifier, verticalAlignment = Alignment.CenterVertically) {
                navigationIcon()
            }
        }
        Row(
            Modifier.fillMaxHeight().weight(1f),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            title()
        }
        Row(
            Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            content = actions,
        )
    }
}
