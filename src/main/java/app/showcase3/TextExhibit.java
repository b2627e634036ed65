/*
 * Supplies the showcase's text page as a fixed list of three text elements, each pairing a display
 * label with a style resource.
 */
package app.showcase3;

import app.design.DesignElement;
import app.design.DesignElement2;
import app.design2.DesignElementSource;
import com.kurejuicebar.kurejuicebar.android.app.R;
import java.util.List;

/**
 * The text exhibit (ElementType2.PRIMITIVE_TEXT): the design system's text styles.
 */
public final class TextExhibit implements DesignElementSource {
    @Override
    public List<DesignElement> getElements() {
        // Each call builds a new list in this order; each label names the component and text part
        // of the style beside it.
        return kotlin.collections.CollectionsKt.listOf(new DesignElement[]{
                new DesignElement2.TextElement("Toolbar/Text Collapsed", R.style.LevelUp_Design_Component_Toolbar_TextCollapsed),
                new DesignElement2.TextElement("Snackbar 1/Body Text", R.style.LevelUp_Design_Component_Snackbar1_Body_Text),
                new DesignElement2.TextElement("Snackbar 1/Action Text", R.style.LevelUp_Design_Component_Snackbar1_Action_Text)
        });
    }
}
