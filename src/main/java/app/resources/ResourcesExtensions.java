package app.resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

/**
 * Java forms of the Compose resource and padding calls the composed modifiers make: the Kotlin ones
 * take Dp, so their names are mangled and Java cannot call them.
 */
public final class ResourcesExtensions {

    private ResourcesExtensions() {
    }

    /** The dimension resource id, in dp, read in the caller's composition. */
    public static float dimensionResource(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }

    /**
     * Modifier.padding(start, top, end, bottom) in dp. A bit set in defaults (1 start, 2 top, 4 end,
     * 8 bottom) leaves that side at its default, 0 dp, as Kotlin's default arguments do.
     */
    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return DpModifiersKt.paddingDp(modifier,
                (defaults & 1) != 0 ? 0.0f : start,
                (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end,
                (defaults & 8) != 0 ? 0.0f : bottom);
    }
}
