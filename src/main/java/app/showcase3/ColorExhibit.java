/*
 * Supplies the showcase's color page as a fixed list of six color elements, each pairing a display
 * label with a color resource id.
 */
package app.showcase3;

import app.design.DesignElement;
import app.design.DesignElement2;
import app.design2.DesignElementSource;
import com.kurejuicebar.kurejuicebar.android.app.R;
import java.util.List;

/**
 * The color exhibit (ElementType2.PRIMITIVE_COLOR): the brand and neutral palette colors.
 */
public final class ColorExhibit implements DesignElementSource {
    @Override
    public List<DesignElement> getElements() {
        // The list is built anew on each call and keeps this order, brand colors before neutrals;
        // a label is a separate string from its resource id, so renaming one does not change the
        // other.
        return kotlin.collections.CollectionsKt.listOf(new DesignElement[]{
                new DesignElement2.ColorElement("Brand/Color 1", R.color.brand_color_1),
                new DesignElement2.ColorElement("Brand/Color 2", R.color.brand_color_2),
                new DesignElement2.ColorElement("Neutral/100", R.color.neutral_100),
                new DesignElement2.ColorElement("Neutral/300", R.color.neutral_300),
                new DesignElement2.ColorElement("Neutral/Background 2", R.color.neutral_background_2),
                new DesignElement2.ColorElement("Neutral/Background 3", R.color.neutral_background_3)
        });
    }
}
