package app.showcase.di;

import app.screen.ObjectScreenC;

import app.showcase.ShowcaseViewRenderer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Composable provider factory.
 */
public final class ComposeProviderFactory extends Lambda implements Function2 {

    /**
     * Singleton instance.
     */
    public static final ComposeProviderFactory INSTANCE = new ComposeProviderFactory();

    /**
     * ComposeProviderFactory constructor.
     */
    public ComposeProviderFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Takes the screen from parameter position 0 and casts it to ObjectScreenC; any other type
        // there fails with ClassCastException.
        ObjectScreenC screen = (ObjectScreenC) androidx.activity.j_2.f((l20.b_2) p1,
                "$this$composeProvider", (i20.a_2) p2,
                "<name for destructuring parameter 0>", ObjectScreenC.class, 0);
        // A new renderer is built on every call; nothing is cached here.
        return new ShowcaseViewRenderer(screen);
    }
}
