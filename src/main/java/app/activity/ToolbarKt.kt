/*
 * Builds a Material top app bar from a ToolbarStyle, with a title, a back-arrow navigation button
 * and one icon button per action. TopAppBar takes elevation, background color and title text
 * styling from the style. It wraps the caller's modifier in ToolbarModifier, together with a
 * remembered interaction source and the optional list scroll state. It then passes the title and
 * back button to the two helper composables.
 */
@file:JvmName("ToolbarKt")

package app.activity

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.TopAppBar as MaterialTopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.button.IconButtonInfo
import app.color.resolveColor
import app.style.ToolbarStyle
import app.text.ResourceText
import text.TextResource
import com.kurejuicebar.kurejuicebar.android.app.R
import ui.iconbutton.IconButtonKt
import androidx.compose.runtime.currentComposer
import ui.theme2.DefaultTheme

@Composable
fun TopAppBar(
    modifier: Modifier = Modifier,
    title: TextResource,
    style: ToolbarStyle,
    actions: List<IconButtonInfo> = emptyList(),
    scrollBehavior: androidx.compose.foundation.lazy.LazyListState? = null
) {
    // Remembered so the same interaction source survives recompositions instead of being recreated
    // each time.
    val state = remember { MutableInteractionSource() }
    // ToolbarModifier gets the caller's modifier, the interaction source and the scroll state when
    // this modifier is applied.
    val barModifier = Modifier.composed {
        (ToolbarModifier(
            modifier,
            state,
            scrollBehavior
        ).invoke(this, currentComposer, 0) as Modifier)
    }
    // Read during composition because the back button's click lambda runs later, outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    // The toolbar only casts a shadow when the style asks for one.
    val elevation = if (style.useShadow) {
        dimensionResource(R.dimen.margin_0_5)
    } else {
        dimensionResource(R.dimen.size_0)
    }
    val backgroundColor = resolveColor(style.backgroundColor)

    MaterialTopAppBar(
        title = { ToolbarTitle(title, style.textColor, style.textStyle) },
        modifier = barModifier,
        navigationIcon = { NavigationIcon(context) },
        actions = {
            for (action in actions) {
                // Actions render in list order, and an empty list leaves the actions slot blank.
                IconButtonKt.IconButton(Modifier, action, currentComposer, 0, 0)
            }
        },
        backgroundColor = backgroundColor,
        elevation = elevation,
    )
}

@Composable
fun ToolbarTitle(
    title: TextResource,
    textColor: Int,
    titleStyle: androidx.compose.ui.text.TextStyle
) {
    ResourceText(text = title, color = textColor, style = titleStyle)
}

@Composable
fun NavigationIcon(context: Context) {
    // The fixed tag lets UI tests locate the back button.
    val modifier = Modifier.testTag("Toolbar_navigationButton")
    val description = stringResource(R.string.levelup_toolbar_navigation_content_description)
    val icon = painterResource(R.drawable.levelup_toolbar_back_arrow)

    // If the context is not an Activity, the as? cast yields null and the click does nothing.
    IconButtonKt.IconButton(
        modifier,
        IconButtonInfo(
            description,
            icon,
            DefaultTheme.dimensions.toolbarColor
        ) {
            (context as? Activity)?.onBackPressed()
        }
    , currentComposer, 0, 0)
}
