/*
 * Implements an RxJava Function whose apply method runs one of six mappings chosen by kind, using
 * the two values captured at construction and cast to the types that branch expects. Kind 0 turns
 * a throwable into a failed Completable carrying an ApiException. Kind 1 submits an order and
 * passes each status to ResultMapper kind 2. Kind 4 folds cart updates for a view event, and the
 * default turns app-constants loading into add-funds states. Kinds 2 and 3 return a new cart
 * domain state built from a loaded cart result.
 */
package com.meldelia.levelup.core.net.api;

import addfunds.AddFundsProcessor;
import giftcard.reload.AddFundsState;

import androidx.annotation.NonNull;

import app.cart2.CartMerger;
import app.cart2.CartUpdater;
import cart.CartViewEvent;

import cartstate.CartDomainState;

import cartstatus.CartValidation;

import checkout.OrderSubmitUseCase;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.Cart;

import data.OrderSubmitter;
import data.SubmitErrorMapper;

import io.reactivex.plugins.RxJavaPlugins;

import funds.AddFundsViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Function;

import io.reactivex.internal.operators.completable.CompletableError;

import app.checkout.CheckoutStateReducer;

import retrofit2.Retrofit;

import rx.RxUtils;

import app.checkout2.AppConstantsLoader;
import stores.CartLoader;

import transformers.DelegatingTransformer;

import io.reactivex.internal.operators.single.SingleMap;

/**
 * A {@link mz.Function} holding several mappings; {@link #kind} selects the one that
 * {@link #apply(Object)} performs with the two captured values.
 */
public final class CartResultMapper
        implements Function {

    /**
     * Selects which mapping {@link #apply(Object)} performs.
     */
    public final int kind;

    /**
     * First captured value.
     */
    @NonNull
    public final Object first;

    /**
     * Second captured value.
     */
    @NonNull
    public final Object second;

    /**
     * No argument is checked here; the casts in apply tie each kind to its types, so a mismatched
     * pair fails only later, with a ClassCastException.
     */
    public CartResultMapper(@NonNull final Object first,
                            @NonNull final Object second,
                            final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(final Object value) {
        // Every kind other than 0 to 4 reaches the default add-funds branch, so an unexpected kind
        // is not rejected here.
        switch (kind) {
            case 0: {
                // Kind 0: value must be a Throwable; the Retrofit instance is passed to the
                // converter together with it.
                final ErrorHandlingCallAdapterFactory errorConverter =
                        (ErrorHandlingCallAdapterFactory) first;
                final Retrofit retrofit = (Retrofit) second;
                final ApiException apiException =
                        errorConverter.toApiException((Throwable) value, retrofit);
                // The Completable fails on subscribe, and onAssembly lets any installed RxJava
                // assembly hook see it like an operator built by RxJava itself.
                return RxJavaPlugins.onAssembly(new CompletableError(apiException));
            }
            case 1: {
                // Kind 1: the URL is both the submit target and the key handed on to the status
                // mapping.
                final OrderSubmitUseCase useCase = (OrderSubmitUseCase) first;
                final String url = (String) second;
                final OrderSubmitter orderSubmitter = useCase.orderSubmitter;
                final Single submitted = orderSubmitter.api.submitOrder(url);
                // Each submit response is mapped by the order submitter's own function, and errors
                // are then rewritten by SubmitErrorMapper before the stream becomes an Observable.
                final DelegatingFunction resultFunction = new DelegatingFunction(orderSubmitter, 4);
                final Single results = RxJavaPlugins.onAssembly(new SingleMap<>(submitted, resultFunction));
                // switchMap hands each status result to ResultMapper kind 2, which builds the
                // SubmitState stream for the same use case and URL.
                return RxUtils.mapErrors(results, SubmitErrorMapper.INSTANCE)
                        .toObservable()
                        .switchMap(new ResultMapper(useCase, url, 2));
            }
            case 2: {
                // Kind 2: value must be a CartLoader.Result whose cart is merged into the current
                // state.
                final CartMerger cartMerger = (CartMerger) first;
                CartDomainState domainState = (CartDomainState) second;
                final CartLoader.Result result = (CartLoader.Result) value;
                final Cart cart = result.getCart();
                // Only Loaded and Updating states hold a cart to merge into; both get the merged
                // cart and null where kind 3 passes a validation result. Any other state is
                // returned unchanged, so a result that arrives in another state changes nothing.
                if (domainState instanceof CartDomainState.Loaded) {
                    final CartDomainState.Loaded loaded = (CartDomainState.Loaded) domainState;
                    domainState = CartDomainState.Loaded.copy(loaded,
                                                              cartMerger.merge(loaded.cart, cart),
                                                              null,
                                                              126);
                } else if (domainState instanceof CartDomainState.Updating) {
                    final CartDomainState.Updating updating = (CartDomainState.Updating) domainState;
                    domainState = CartDomainState.Updating.copy(updating,
                                                                cartMerger.merge(updating.cart, cart),
                                                                null,
                                                                126);
                }
                return domainState;
            }
            case 3: {
                // Kind 3: first must already be Loaded; the loaded cart replaces its cart and the
                // captured validation result is stored with it.
                final CartDomainState.Loaded domainState = (CartDomainState.Loaded) first;
                final CartValidation.Result cartStatus = (CartValidation.Result) second;
                final CartLoader.Result result = (CartLoader.Result) value;
                return CartDomainState.Loaded.copy(domainState, result.getCart(), cartStatus, 124);
            }
            case 4: {
                // Kind 4 ignores value: each cart-source emission is mapped by EventMapper for the
                // captured event, and scan with CheckoutStateReducer.CART turns them into a
                // running accumulated value.
                final CartUpdater cartUpdater = (CartUpdater) first;
                final CartViewEvent viewEvent = (CartViewEvent) second;
                return cartUpdater.cartSource.observe()
                        .map(new EventMapper(viewEvent, 15))
                        .scan(CheckoutStateReducer.CART);
            }
            default: {
                // Default: value is the app-constants load result and second the amount the user
                // submitted.
                final AddFundsViewModel viewModel = (AddFundsViewModel) first;
                final MonetaryValue submittedValue = (MonetaryValue) second;
                final AppConstantsLoader.Result result = (AppConstantsLoader.Result) value;
                final Observable observable;
                // Loading and Error become one-item streams of the matching add-funds state; only
                // Success goes on to submit.
                if (result instanceof AppConstantsLoader.Result.Loading) {
                    observable = Observable.just(AddFundsState.Loading.INSTANCE);
                } else if (result instanceof AppConstantsLoader.Result.Error) {
                    observable = Observable.just(
                            new AddFundsState.Error(((AppConstantsLoader.Result.Error) result).error));
                } else {
                    // Any other result subtype throws NoWhenBranchMatchedException.
                    if (!(result instanceof AppConstantsLoader.Result.Success)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    final int[] displayMerchantIds =
                            ((AppConstantsLoader.Result.Success) result).value.getDisplayMerchantIds();
                    // Intrinsics.checkNotNull is applied to the ids before any of them is used.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(displayMerchantIds);
                    // Only the first display merchant id is used: for ids {42, 7} the Submit
                    // action carries 42, while an empty array makes ArraysKt.first throw
                    // NoSuchElementException.
                    final int merchantId = kotlin.collections.ArraysKt.first(displayMerchantIds);
                    final Observable submitObservable =
                            Observable.just(new AddFundsProcessor.Action.Submit(merchantId, submittedValue));
                    final AddFundsProcessor addFundsProcessor = viewModel.addFundsProcessor;
                    // The Submit action runs through the processor's transformer, and ResultMapper
                    // kind 4, which falls to its default branch, turns each processor result into
                    // an add-funds state with the same submitted value.
                    observable = submitObservable
                            .compose(new DelegatingTransformer(addFundsProcessor, 10))
                            .switchMap(new ResultMapper(viewModel, submittedValue, 4));
                }
                return observable;
            }
        }
    }
}
