package app.showcase3;

import app.design.DesignElement;
import app.design.DesignElement2;
import app.design2.DesignElementSource;
import java.util.List;

/**
 * The background exhibit (ElementType2.PRIMITIVE_BACKGROUND): the content-feed alert card
 * background, the one background style BackgroundElement knows by default.
 */
public final class BackgroundExhibit implements DesignElementSource {
    @Override
    public List<DesignElement> getElements() {
        return kotlin.collections.CollectionsKt.listOf(new DesignElement2.BackgroundElement((Integer) null));
    }
}
