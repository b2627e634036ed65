package app.wallet;

import giftcard.reload.AddFundsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Pairs AddFundsViewModel with WalletInteractorFactory under a null key, so lookups by type alone
 * match it.
 */
public final class WalletInteractorModule extends Lambda implements Function1<h20.a_2, Unit> {
    public static final WalletInteractorModule INSTANCE = new WalletInteractorModule();

    public WalletInteractorModule() {
        super(1);
    }

    @Override
    public final Unit invoke(h20.a_2 module) {
        uz.h_2.a(module.f, new e20.a_2<>(module.c, Reflection.getOrCreateKotlinClass(AddFundsViewModel.class), null, WalletInteractorFactory.INSTANCE, e20.c_2.Factory, module.a(false)));
        return Unit.INSTANCE;
    }
}
