package samples;

import app.component.EnumMappers;
import app.design.DesignElement;
import app.design.DesignStyle;
import app.design2.DesignElementSource;
import java.util.ArrayList;
import java.util.List;

/**
 * The component exhibit (ElementType2.COMPONENT): every standalone component that
 * ComponentShowcaseViewHolder can build (types 1..18, shown as static styles), then every list
 * card type that ExhibitMapper fills with sample data (types 1..32, shown as view-holder styles).
 */
public final class SampleExhibit implements DesignElementSource {
    /** Names of the standalone components, in component-type order (type = index + 1). */
    private static final String[] STATIC_COMPONENTS = {
            "Alert Dialog", "Extended Button/Primary with icon", "Extended Button/Secondary with icon",
            "Extended Button/Primary", "Extended Button/Secondary", "FAB/Primary", "FAB/Secondary",
            "Button Overlay", "Button Overlay/Disabled", "Input Field 1", "Input Field 1/Disabled",
            "Input Field 2", "Input Field 2/Disabled", "Label", "Round Marker", "Paragraph Shimmer 1",
            "Snackbar 1", "Tracker Horizontal"
    };

    /** Number of list card types (EnumMappers.cardTypeName knows types 1..32). */
    private static final int CARD_TYPES = 32;

    @Override
    public List<DesignElement> getElements() {
        List<DesignElement> elements = new ArrayList<>(STATIC_COMPONENTS.length + CARD_TYPES);
        for (int i = 0; i < STATIC_COMPONENTS.length; i++) {
            elements.add(new DesignStyle.StaticStyle(STATIC_COMPONENTS[i], i + 1));
        }
        for (int type = 1; type <= CARD_TYPES; type++) {
            elements.add(new DesignStyle.ViewHolderStyle(EnumMappers.cardTypeName(type), type));
        }
        return elements;
    }
}
