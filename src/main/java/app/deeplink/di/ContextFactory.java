/*
 * Koin factory lambda that builds a DeepLinkIntentResolver from the Context held in the scope;
 * FeatureModule registers its single INSTANCE as the DeepLinkResolver binding.
 */
package app.deeplink.di;

import android.content.Context;

import deeplink.DeepLinkIntentResolver;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class ContextFactory extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ContextFactory INSTANCE = new ContextFactory();
    public ContextFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object receiver, final Object parameters) {
        final org.koin.core.scope.Scope $this$factory = (org.koin.core.scope.Scope) receiver;
        final org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The parameters are checked non-null but otherwise unused; the Context is fetched by type
        // alone, with no qualifier, so a Context must be resolvable from the receiving scope or
        // this get fails.
        return new DeepLinkIntentResolver(
                (Context)$this$factory.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
    }
}
