package app.deeplink.di;

import android.content.Context;

import deeplink.DeepLinkIntentResolver;

import u00.p;

import v00.w_2;

import wc.e_2;

/**
 * Bound to DeepLinkResolver in FeatureModule, so resolving it also requests an unqualified
 * Context; parameters are unused.
 */
public final class ContextFactory extends v00.i_2 implements p {
    public static final ContextFactory INSTANCE = new ContextFactory();
    public ContextFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object receiver, final Object parameters) {
        final l20.b_2 $this$factory = (l20.b_2) receiver;
        final i20.a_2 it = (i20.a_2) parameters;
        e_2.v($this$factory, "$this$factory");
        e_2.v(it, "it");
        return new DeepLinkIntentResolver(
                (Context)$this$factory.a(w_2.a(Context.class), null, null));
    }
}
