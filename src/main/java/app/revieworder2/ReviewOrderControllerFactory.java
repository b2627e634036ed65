/*
 * Koin factory body that builds ReviewOrderSources, the first dependency of ReviewOrderViewModel,
 * from six resolved collaborators; the lookups run as separate statements first, then the results
 * are cast and passed to the constructor.
 */
package app.revieworder2;

import app.checkout2.PaymentCardsStore;
import app.checkout2.UserStateProvider;
import app.checkout.CartMenuRepository;
import app.ixletra.checkout.CartUpdater;
import app.ixletra.checkout.ReviewOrderSources;
import app.ixletra.checkout.ReviewOrderStateProcessor;
import app.ixletra.checkout.ReviewOrderUseCases;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

public final class ReviewOrderControllerFactory extends Lambda implements Function2 {
    public static final ReviewOrderControllerFactory instance = new ReviewOrderControllerFactory();

    public ReviewOrderControllerFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Scope scope = (Scope) obj;
        org.koin.core.parameter.DefinitionParameters parametersHolder = (org.koin.core.parameter.DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // Lookups run in this order: UserStateProvider, CartUpdater, ReviewOrderStateProcessor,
        // PaymentCardsStore, CartMenuRepository, ReviewOrderUseCases; an exception in any stops
        // the rest and nothing is constructed.
        final Object obj3 = scope.get(Reflection.getOrCreateKotlinClass(UserStateProvider.class), null, null);
        final Object obj4 = scope.get(Reflection.getOrCreateKotlinClass(CartUpdater.class), null, null);
        final Object obj5 = scope.get(Reflection.getOrCreateKotlinClass(ReviewOrderStateProcessor.class), null, null);
        final Object obj6 = scope.get(Reflection.getOrCreateKotlinClass(PaymentCardsStore.class), null, null);
        final Object obj7 = scope.get(Reflection.getOrCreateKotlinClass(CartMenuRepository.class), null, null);

        // ReviewOrderUseCases is the deepest branch: resolving it also builds a
        // CheckoutStateHolder, ConfigUpdater, PendingAddressInteractor and ReviewOrderData through
        // their factories.
        final Object obj8 = scope.get(Reflection.getOrCreateKotlinClass(ReviewOrderUseCases.class), null, null);
        // Casts happen only here, so a definition yielding the wrong type fails at this point
        // after all six lookups have completed.
        return new ReviewOrderSources((UserStateProvider) obj3, (CartUpdater) obj4, (ReviewOrderStateProcessor) obj5, (PaymentCardsStore) obj6, (CartMenuRepository) obj7, (ReviewOrderUseCases) obj8);
    }
}
