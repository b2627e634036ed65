/*
 * Supplies the showcase list with a single section holding one sample input field. Three text
 * resources for the label, placeholder and support text feed an InputField2Item. That item is
 * paired with the title "Input Field 2" and wrapped in a ComposeShowcaseSection.
 */
package app.showcase;

import ui.feed.InputField2Item;
import ui.feed.ListItem;
import java.util.List;
import listing.ItemsProvider;
import showcase.ui.ComposeShowcaseSection;
import text.TextResource;

public final class InputFieldShowcaseSource implements ItemsProvider {

  @Override
  public final List<ListItem> items() {
    final TextResource label = new TextResource(null, "Label", null, null, null, 29);
    final TextResource placeholder = new TextResource(null, "Placeholder Text", null, null, null, 29);
    final TextResource supportText = new TextResource(null, "Support Text", null, null, null, 29);
    // The arguments run support text, then label, then placeholder, which is not the order in
    // which the resources were built above.
    final InputField2Item inputField2Item = new InputField2Item(null, supportText, label, placeholder, null, null, true, true, 459);
    final List items = kotlin.collections.CollectionsKt.listOf(new kotlin.Pair<>("Input Field 2", inputField2Item));
    final ComposeShowcaseSection composeShowcaseSection = new ComposeShowcaseSection(items);
    return kotlin.collections.CollectionsKt.listOf(composeShowcaseSection);
  }
}
