/*
 * Koin factory that ignores the scope and parameters and returns a new GlideFlexImageLoader,
 * constructed with null, on each call.
 */
package app.settings.payment;

import app.image.GlideFlexImageLoader;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ImageFetcherFactory
    extends Lambda implements Function2 {
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();

    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {

        return new GlideFlexImageLoader(null);
    }
}
