package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.payment.preference.PaymentPreferenceStore;
import app.zalvevel.PaymentTokenLocalRepository;
import repository.PaymentTokenRemoteRepository;
import app.zalvevel.PreferenceUpdater;
import ui.theme.ThemeColors;

/**
 * Factory for PaymentPreferenceStore. DataModule3 registers it with Factory kind, so every lookup
 * receives a new store.
 */
public final class CheckoutFactory2 extends Lambda implements Function2 {
    public static final CheckoutFactory2 INSTANCE = new CheckoutFactory2();

    public CheckoutFactory2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object params) {
        l20.b_2 scope = (l20.b_2) receiver;
        i20.a_2 it = (i20.a_2) params;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$factory");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // The four dependencies follow constructor order: preference updater, theme colors, remote
        // token repository, then local token repository.
        return new PaymentPreferenceStore((PreferenceUpdater) scope.a(Reflection.getOrCreateKotlinClass(PreferenceUpdater.class), null, null), (ThemeColors) scope.a(Reflection.getOrCreateKotlinClass(ThemeColors.class), null, null), (PaymentTokenRemoteRepository) scope.a(Reflection.getOrCreateKotlinClass(PaymentTokenRemoteRepository.class), null, null), (PaymentTokenLocalRepository) scope.a(Reflection.getOrCreateKotlinClass(PaymentTokenLocalRepository.class), null, null));
    }
}
