/*
 * Renders a section's exhibits in one column, in the order of the pair list, so on screen they
 * follow the order ComposeShowcaseSection holds.
 */
package showcase.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ui.feed.ActionListener
import ui.feed.ListItem
import ui.theme2.DefaultTheme

/** Draws a showcase section: each exhibit's title, then the exhibit item itself. */
@Composable
fun ShowcaseSectionContent(items: List<Pair<String, ListItem>>, listener: ActionListener) {
    Column(Modifier.padding(vertical = 8.dp)) {
        for ((title, item) in items) {
            BasicText(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = DefaultTheme.textStyles.headerSmall
            )
            // Each exhibit draws itself into the current composition and gets the same listener,
            // so its actions reach whoever rendered the section.
            item.render(listener, currentComposer, 0)
        }
    }
}
