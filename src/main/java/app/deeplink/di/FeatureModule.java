package app.deeplink.di;

import androidx.activity.k_2;

import app.ixletra.deeplink.DeepLinkViewModel;

import deeplink.DeepLinkResolver;

import home.session.HomeDependencies;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Registers the deep-link view model plus the HomeDependencies and DeepLinkResolver factories it
 * and its callers use, all without a qualifier.
 */
public final class FeatureModule extends kotlin.jvm.internal.Lambda implements Function1 {

    public final static FeatureModule INSTANCE = new FeatureModule();

    public FeatureModule() {
        super(1);
    }

    @Override
    public final Object invoke(final Object receiver) {
        final h20.a_2 $this$module = (h20.a_2)receiver;
        Intrinsics.checkNotNullParameter($this$module, "$this$module");

        final ViewModelFactory instance = ViewModelFactory.INSTANCE;
        // Kept in a local because the same definition object is given both to uz.h_2.a and to
        // k_2.l1.
        final e20.a_2 definition = new e20.a_2(
                $this$module.c,
                Reflection.getOrCreateKotlinClass(DeepLinkViewModel.class),
                null,
                instance,
                e20.c_2.Factory,
                $this$module.a(false));
        uz.h_2.a($this$module.f, definition);
        // The view model definition is passed on after it has been added.
        k_2.l1(definition);
        final ServiceFactory instance2 = ServiceFactory.INSTANCE;
        uz.h_2.a($this$module.f, new e20.a_2(
                $this$module.c,
                Reflection.getOrCreateKotlinClass(HomeDependencies.class),
                null,
                instance2,
                e20.c_2.Factory,
                $this$module.a(false)));
        // DeepLinkResolver is served by a DeepLinkIntentResolver built from Context.
        final ContextFactory instance3 = ContextFactory.INSTANCE;
        uz.h_2.a($this$module.f, new e20.a_2(
                $this$module.c,
                Reflection.getOrCreateKotlinClass(DeepLinkResolver.class),
                null,
                instance3,
                e20.c_2.Factory,
                $this$module.a(false)));
        return kotlin.Unit.INSTANCE;
    }
}
