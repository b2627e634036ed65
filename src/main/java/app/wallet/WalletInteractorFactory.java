/*
 * Factory function for WalletInteractorModule's AddFundsUseCase definition. Each call resolves
 * both collaborators again from the calling scope and builds a new use case around them.
 */
package app.wallet;

import giftcard.reload.AddFundsUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.zalvevel.CardRepository;
import app.zalvevel.CartApiService;

/**
 * Builds an AddFundsUseCase from CartApiService and CardRepository, both looked up by type with
 * no key. The parameters are ignored.
 */
public final class WalletInteractorFactory extends Lambda<AddFundsUseCase> implements Function2<org.koin.core.scope.Scope, org.koin.core.parameter.DefinitionParameters, AddFundsUseCase> {
    public static final WalletInteractorFactory INSTANCE = new WalletInteractorFactory();

    public WalletInteractorFactory() {
        super(2);
    }

    @Override
    public final AddFundsUseCase invoke(org.koin.core.scope.Scope $this$factory, org.koin.core.parameter.DefinitionParameters it) {
        // The service is resolved before the repository. If either lookup finds no definition,
        // Koin's get throws and no use case is built.
        return new AddFundsUseCase((CartApiService) $this$factory.get(Reflection.getOrCreateKotlinClass(CartApiService.class), null, null), (CardRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(CardRepository.class), null, null));
    }
}
