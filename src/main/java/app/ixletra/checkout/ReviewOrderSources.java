/*
 * Bundles the six collaborators that the review-order view model draws its input streams from:
 * cached user, cart updater, field processor, payment cards, menu info and order start. Each one
 * is rejected if null and stored in a public final field for the view model's constructor to read.
 */
package app.ixletra.checkout;

import app.checkout.CartMenuRepository;
import app.checkout2.PaymentCardsStore;
import app.checkout2.UserStateProvider;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewOrderSources {
    public final UserStateProvider cachedUserUseCase;
    public final CartUpdater cartUpdater;
    public final ReviewOrderStateProcessor fieldCache;
    public final PaymentCardsStore paymentCardsUseCase;
    public final CartMenuRepository menuInfoUseCase;
    public final ReviewOrderUseCases validationSource;
    /**
     * All six checks run before any field is assigned, so a null argument throws before a partly
     * built holder exists. Each message names the field, not the parameter.
     */
    public ReviewOrderSources(final UserStateProvider userStateProvider, final CartUpdater cartUpdater, final ReviewOrderStateProcessor reviewOrderStateProcessor, final PaymentCardsStore paymentCardsStore, final CartMenuRepository cartMenuRepository, final ReviewOrderUseCases reviewOrderUseCases) {
        Intrinsics.checkNotNullParameter(userStateProvider, "cachedUserUseCase");
        Intrinsics.checkNotNullParameter(cartUpdater, "cartUpdater");
        Intrinsics.checkNotNullParameter(reviewOrderStateProcessor, "fieldCache");
        Intrinsics.checkNotNullParameter(paymentCardsStore, "paymentCardsUseCase");
        Intrinsics.checkNotNullParameter(cartMenuRepository, "menuInfoUseCase");
        Intrinsics.checkNotNullParameter(reviewOrderUseCases, "validationSource");
        this.cachedUserUseCase = userStateProvider;
        this.cartUpdater = cartUpdater;
        this.fieldCache = reviewOrderStateProcessor;
        this.paymentCardsUseCase = paymentCardsStore;
        this.menuInfoUseCase = cartMenuRepository;
        this.validationSource = reviewOrderUseCases;
    }
}
