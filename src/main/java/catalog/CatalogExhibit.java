/*
 * Supplies a fixed list of three icon design elements, each pairing a label, a drawable and a
 * style, to whatever reads a DesignElementSource.
 */
package catalog;

import app.design.DesignElement;
import app.design.DesignElement2;
import app.design2.DesignElementSource;
import com.kurejuicebar.kurejuicebar.android.app.R;
import java.util.List;

/**
 * The icon exhibit (ElementType2.PRIMITIVE_ICON): the default icon in its three sizes.
 */
public final class CatalogExhibit implements DesignElementSource {
    @Override
    public List<DesignElement> getElements() {
        // A new list is built on each call, ordered from the smallest size to the largest.
        return kotlin.collections.CollectionsKt.listOf(new DesignElement[]{new DesignElement2.IconElement("Default Icon/16", R.drawable.levelup_default_16, R.style.LevelUp_Design_Icon_DefaultIcon16), new DesignElement2.IconElement("Default Icon/24", R.drawable.levelup_default_24, R.style.LevelUp_Design_Icon_DefaultIcon24), new DesignElement2.IconElement("Default Icon/56", R.drawable.levelup_default_56, R.style.LevelUp_Design_Icon_DefaultIcon56)});
    }
}
