/*
 * Koin definition function that wraps the ShowcaseArgument given as the first definition parameter
 * in a ShowcaseViewRenderer. ShowcaseModule registers it as an unqualified ScreenPresenter
 * factory, so callers must pass the argument at index 0.
 */
package app.showcase.di;

import arguments.ShowcaseArgument;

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
        ShowcaseArgument screen = (ShowcaseArgument) ((org.koin.core.parameter.DefinitionParameters) p2).elementAt(0, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ShowcaseArgument.class));
        return new ShowcaseViewRenderer(screen);
    }
}
