/*
 * Koin factory body for PaymentPreferenceStore, which DataModule3 registers. It assembles the
 * store from four scope lookups: PreferenceUpdater, ThemeColors, and the remote and local payment
 * token repositories.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.payment.preference.PaymentPreferenceStore;
import app.zalvevel.PaymentTokenLocalRepository;
import app.zalvevel.PaymentTokenRemoteRepository;
import app.zalvevel.PreferenceUpdater;
import ui.theme.ThemeColors;

public final class CheckoutFactory2 extends Lambda implements Function2 {
    public static final CheckoutFactory2 INSTANCE = new CheckoutFactory2();

    public CheckoutFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // DataModule3 registers this body as a factory, so each resolution yields a new store. The
        // four collaborators follow their own definitions' lifetimes, so any that are singles are
        // shared across stores.
        return new PaymentPreferenceStore((PreferenceUpdater) scope.get(Reflection.getOrCreateKotlinClass(PreferenceUpdater.class), null, null), (ThemeColors) scope.get(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null), (PaymentTokenRemoteRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentTokenRemoteRepository.class), null, null), (PaymentTokenLocalRepository) scope.get(Reflection.getOrCreateKotlinClass(PaymentTokenLocalRepository.class), null, null));
    }
}
