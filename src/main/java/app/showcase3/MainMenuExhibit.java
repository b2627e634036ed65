/*
 * Supplies the showcase's main menu as a fixed list of six menu items, each pairing a title string
 * resource with the element type it opens.
 */
package app.showcase3;

import app.design.DesignElement;
import app.design.DesignMenuItem;
import app.design2.DesignElementSource;
import app.element.ElementType2;
import com.kurejuicebar.kurejuicebar.android.app.R;
import java.util.List;

/**
 * The showcase's main menu (ElementType2.MAIN_MENU): one entry per exhibit, each opening the
 * exhibit of its element type.
 */
public final class MainMenuExhibit implements DesignElementSource {
    @Override
    public List<DesignElement> getElements() {
        // The list is rebuilt on each call; to add a page, add an item here with its title
        // resource and element type, and its position in this array sets its place in the menu.
        return kotlin.collections.CollectionsKt.listOf(new DesignElement[]{
                new DesignMenuItem(R.string.levelup_design_showcase_backgrounds, ElementType2.PRIMITIVE_BACKGROUND),
                new DesignMenuItem(R.string.levelup_design_showcase_colors, ElementType2.PRIMITIVE_COLOR),
                new DesignMenuItem(R.string.levelup_design_showcase_elements, ElementType2.PRIMITIVE_ELEMENT),
                new DesignMenuItem(R.string.levelup_design_showcase_icons, ElementType2.PRIMITIVE_ICON),
                new DesignMenuItem(R.string.levelup_design_showcase_text, ElementType2.PRIMITIVE_TEXT),
                new DesignMenuItem(R.string.levelup_design_showcase_components, ElementType2.COMPONENT)
        });
    }
}
