/*
 * Assembles the ordered list of sections for the checkout review screen from one CheckoutState
 * plus configuration. createSections first scans the state's errors for an API rejection marked
 * unprocessable. When one is found, UpsellSection, ReviewOrderItems, PaymentMethodItems and
 * SpecialInstructionsSection are left out. The error, conveyance, curbside, ready-time,
 * cart-items, phone and placeholder sections always appear. The four injected helpers are only
 * handed on to the sections that use them.
 */
package app.checkout.review2;

import androidx.annotation.NonNull;

import app.api2.ErrorType;

import app.checkout.CheckoutError;
import app.checkout.CheckoutState;

import kotlin.collections.ArraysKt;

import com.meldelia.levelup.core.net.api.ApiException;

import app.config.OrderingSettings;



import listing.ItemsProvider;

import menu2.MenuSettings;

import app.evvevo.IxleTraPreferences;

import ordering.ContextHolder;
import ordering.ImageUrlBuilder;
import ordering.TipContext;

import java.util.List;

public final class ReviewSectionFactory implements SectionFactory {

    /**
     * Passed to ReadyTimeSection, which resolves its text with this holder's context.
     */
    @NonNull
    public final ContextHolder readyTimeHelper;

    /**
     * Passed to UpsellSection to build item image URLs.
     */
    @NonNull
    public final ImageUrlBuilder urlHelper;

    /**
     * This field and dialogFactory are only passed on to ReviewOrderItems.
     */
    @NonNull
    public final TipContext tipRowHelper;

    @NonNull
    public final app.checkout3.ContextHolder dialogFactory;

    public ReviewSectionFactory(@NonNull final ContextHolder readyTimeHelper,
                                @NonNull final ImageUrlBuilder urlHelper,
                                @NonNull final TipContext tipRowHelper,
                                @NonNull final app.checkout3.ContextHolder dialogFactory) {
        this.readyTimeHelper = readyTimeHelper;
        this.urlHelper = urlHelper;
        this.tipRowHelper = tipRowHelper;
        this.dialogFactory = dialogFactory;
    }

    /**
     * Flags come from the state type. CartItemsSection gets true whenever the state is not
     * Success; PaymentMethodItems gets true only for an Updating state with updatingPaymentMethod
     * set; PlaceholderSection gets true for any Updating state. Example: an Updating state with
     * updatingPaymentMethod false and no errors yields all eleven sections, with the payment flag
     * false.
     */
    @NonNull
    @Override
    public List<ItemsProvider> createSections(@NonNull final CheckoutState domainState,
                                              @NonNull final IxleTraPreferences checkoutConfiguration,
                                              @NonNull final MenuSettings menuConfiguration,
                                              @NonNull final OrderingSettings orderingConfiguration) {
        // Order-ahead sections are hidden once the API rejects the order as unprocessable
        final boolean showIxleTra = domainState.getErrors().stream()
                .filter(it -> it instanceof CheckoutError.ApiError)
                .map(it -> (CheckoutError.ApiError) it)
                .map(it -> it.cause)
                .noneMatch(it -> {
                    // A cause that is not an ApiException counts as no match, so only an
                    // ApiException whose responseInfo is ERROR_UNPROCESSABLE_ENTITY hides the
                    // sections; with no errors at all noneMatch is true and everything shows.
                    final ApiException asApiException = it instanceof ApiException ? (ApiException) it : null;
                    return asApiException != null &&
                            asApiException.responseInfo == ErrorType.ERROR_UNPROCESSABLE_ENTITY;
                });

        // The array order is the order the sections are returned in. filterNotNull drops the
        // sections hidden by showIxleTra.
        return ArraysKt.filterNotNull(new ItemsProvider[]{
                new ErrorSection(domainState.getErrors()),
                new CartConveyanceSection(domainState.getCart()),
                new CurbsideSection(domainState.getCart(),
                        domainState.getFields(),
                        orderingConfiguration,
                        domainState.getViewableOrder()),
                new ReadyTimeSection(domainState.getCart(),
                        domainState.getErrors(),
                        domainState.getViewableOrder(),
                        readyTimeHelper),
                new CartItemsSection(domainState.getCart(),
                        !(domainState instanceof CheckoutState.Success),
                        domainState.getViewableOrder()),
                showIxleTra
                        ? new UpsellSection(domainState.getCart().getConfiguration(),
                        menuConfiguration,
                        domainState.getMenuItemInfo(),
                        domainState.getViewableOrder(),
                        urlHelper)
                        : null,
                showIxleTra
                        ? new ReviewOrderItems(domainState.getViewableOrder(),
                        domainState,
                        domainState.getCart().getConfiguration(),
                        tipRowHelper,
                        dialogFactory)
                        : null,
                showIxleTra
                        ? new PaymentMethodItems(domainState.getPaymentCards(),
                        domainState.getViewableOrder(),
                        domainState instanceof CheckoutState.Updating
                                && ((CheckoutState.Updating) domainState).updatingPaymentMethod)
                        : null,
                new PhoneNumberSection(checkoutConfiguration,
                        domainState.getFields(),
                        domainState.getUser()),
                showIxleTra
                        ? new SpecialInstructionsSection(checkoutConfiguration,
                        domainState.getFields(),
                        domainState.getUser(),
                        domainState.getViewableOrder())
                        : null,
                new PlaceholderSection(domainState instanceof CheckoutState.Updating,
                        domainState.getViewableOrder())});
    }
}
