package items

import app.image.FlexImageFetcherOptions
import app.image.ItemImageField
import text.TextResource
import textfield.ItemTextField
import ui.feed.ListItem
import ui.feed.SpacerItem
import ui.feed.TableHeaderItem1

/**
 * List items of the rewards status screen (rewards.status2.RewardsStatusItems), built with the
 * argument names that screen uses on the feed's row classes.
 */

/** A divider between the status header and the goal list: a feed spacer row. */
fun SettingsDivider(): ListItem = SpacerItem()

/** A section header showing [text] alone (no action text, icon or argument). */
fun SettingsSectionHeader(text: TextResource): ListItem = TableHeaderItem1(text, null, null, null, null, false, 0x1E)

/** A detailed row: [image] as the row icon, [textA]..[textDescription] as its first three lines, [isActive] as its focus bar. */
fun TableRowItemDetailed(
    image: ItemImageField = ItemImageField(),
    textA: ItemTextField = ItemTextField(),
    textB: ItemTextField = ItemTextField(),
    textDescription: ItemTextField = ItemTextField(),
    isActive: Boolean = false,
): ui.feed.TableRowItemDetailed = ui.feed.TableRowItemDetailed(
    null, null, null, image, false, textA, 0f, null, null, textB, false, isActive, textDescription, 0xBA7
)

/** An image loaded from [path] with [fetcherOptions]. */
fun FlexImage(path: String, fetcherOptions: FlexImageFetcherOptions): app.image.FlexImage =
    app.image.FlexImage(null, null, path, fetcherOptions, 3)

/** A horizontal progress tracker at [progress] percent, not animated. */
fun TrackerHorizontalItem(progress: Int): ui.feed.TrackerHorizontalItem = ui.feed.TrackerHorizontalItem(progress, false, 6)
