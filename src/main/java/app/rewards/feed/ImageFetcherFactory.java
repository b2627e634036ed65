package app.rewards.feed;

import app.labels.EnumLabels;

import i20.a_2;

import l20.b_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Image fetcher factory.
 */
public final class ImageFetcherFactory extends Lambda implements Function2 {

    /**
     * Singleton instance.
     */
    public static final ImageFetcherFactory INSTANCE = new ImageFetcherFactory();

    /**
     * ImageFetcherFactory constructor.
     */
    public ImageFetcherFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        b_2 defineBean = (b_2) p1;
        a_2 it = (a_2) p2;

        // The scope and parameters pass straight to EnumLabels.createResult along with their
        // receiver names.
        return EnumLabels.createResult(defineBean,
                "$this$imageFetcher", it, "it", null);
    }
}
