/*
 * Koin factory body that ignores its scope and parameters and returns a new GlideFlexImageLoader
 * built with null. FaqServiceModule registers it under the FAQ image loader qualifier.
 */
package faq.di;

import app.image.GlideFlexImageLoader;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ImageFetcherFactory extends Lambda implements Function2 {
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();

    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new GlideFlexImageLoader(null);
    }
}
