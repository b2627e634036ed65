package app.wallet;

import giftcard.reload.AddFundsViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.zalvevel.CardRepository;
import app.zalvevel.CartApiService;

/**
 * Builds an AddFundsViewModel from CartApiService and CardRepository, both looked up by type with
 * no key. The parameters are ignored.
 */
public final class WalletInteractorFactory extends Lambda implements Function2<l20.b_2, i20.a_2, AddFundsViewModel> {
    public static final WalletInteractorFactory INSTANCE = new WalletInteractorFactory();

    public WalletInteractorFactory() {
        super(2);
    }

    @Override
    public final AddFundsViewModel invoke(l20.b_2 $this$factory, i20.a_2 it) {
        return new AddFundsViewModel((CartApiService) $this$factory.a(Reflection.getOrCreateKotlinClass(CartApiService.class), null, null), (CardRepository) $this$factory.a(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null));
    }
}
