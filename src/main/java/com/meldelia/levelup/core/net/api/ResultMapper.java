/*
 * Implements an RxJava Function whose apply method performs one of five mappings chosen by kind,
 * using two captured values. Kind 0 turns a throwable into a failed Maybe carrying an
 * ApiException, and kind 1 maps a card-removal result to a plain payment-cards store result. Kind
 * 2 maps an order status to submit states and is what CartResultMapper kind 1 switch-maps through.
 * Kind 3 maps a menu load to menu-search states, and the default turns an add-funds processor
 * result into view state for CartResultMapper's default branch.
 */
package com.meldelia.levelup.core.net.api;

import addfunds.AddFundsProcessor;

import androidx.annotation.NonNull;

import checkout.OrderSubmitUseCase;
import checkout.SubmitResultMapper;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.ixletra.Menu;

import app.zalvevel.CardRepository;
import data.OrderSubmitter;

import io.reactivex.plugins.RxJavaPlugins;

import funds.AddFundsViewModel;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;

import mappers.QueryMapper;

import menusearch.MenuSearchDomainState;
import menusearch.MenuSearcher;
import menusearchui.MenuSearchEvent;
import app.menu7.MenuSearchViewModel;

import io.reactivex.functions.Function;

import retrofit2.Retrofit;

import stores.MenuStore;
import app.checkout2.PaymentCardsStore;

import io.reactivex.internal.operators.maybe.MaybeError;

/**
 * A {@link mz.Function} holding several mappings; {@link #kind} selects the one that
 * {@link #apply(Object)} performs with the two captured values.
 */
public final class ResultMapper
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
     * No argument is checked; a pair that does not match the kind surfaces as a ClassCastException
     * in apply.
     */
    public ResultMapper(@NonNull final Object first, @NonNull final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(final Object value) {
        switch (kind) {
            case 0: {
                final ErrorHandlingCallAdapterFactory errorConverter =
                        (ErrorHandlingCallAdapterFactory) first;
                final Retrofit retrofit = (Retrofit) second;
                final ApiException apiException =
                        errorConverter.toApiException((Throwable) value, retrofit);
                // Same conversion as CartResultMapper kind 0, but the failure is carried by a
                // Maybe instead of a Completable.
                return RxJavaPlugins.onAssembly(new MaybeError<>(apiException));
            }
            case 1: {
                final PaymentCardsStore.Action.RemoveCard action =
                        (PaymentCardsStore.Action.RemoveCard) second;
                // Kind 1: only second is cast; value must be a CardRepository.RemoveResult.
                final CardRepository.RemoveResult result = (CardRepository.RemoveResult) value;
                final CreditCard card = action.card;
                final PaymentCardsStore.Result storeResult;
                // Success yields CardsUpdated with an empty list; Failure yields RemoveFailed
                // listing only the action's card with the error; any other subtype throws
                // NoWhenBranchMatchedException.
                if (result instanceof CardRepository.RemoveResult.Success) {
                    storeResult = new PaymentCardsStore.Result.CardsUpdated(kotlin.collections.EmptyList.INSTANCE);
                } else {
                    if (!(result instanceof CardRepository.RemoveResult.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    storeResult = new PaymentCardsStore.Result.RemoveFailed(
                            kotlin.collections.CollectionsKt.listOf(card),
                            ((CardRepository.RemoveResult.Failure) result).error);
                }
                return storeResult;
            }
            case 2: {
                final OrderSubmitUseCase useCase = (OrderSubmitUseCase) first;
                final String url = (String) second;
                final OrderSubmitter.OrderStatusResult result =
                        (OrderSubmitter.OrderStatusResult) value;
                final Observable observable;
                // Idle is matched by equality with its singleton and emits SubmitIdle without
                // further requests.
                if (kotlin.jvm.internal.Intrinsics.areEqual(result, OrderSubmitter.OrderStatusResult.OrderStatusIdle.INSTANCE)) {
                    observable = Observable.just(OrderSubmitUseCase.SubmitState.SubmitIdle.INSTANCE);
                } else if (result instanceof OrderSubmitter.OrderStatusResult.OrderStatusError) {
                    final OrderSubmitter.OrderStatusResult.OrderStatusError error =
                            (OrderSubmitter.OrderStatusResult.OrderStatusError) result;
                    // On a status error the completed order is fetched for the same URL, and
                    // SubmitResultMapper gets the URL, use case and original error to build the
                    // resulting state.
                    observable = useCase.completedOrderRemoteRepository.fetchCompletedOrder(url)
                            .toObservable()
                            .switchMap(new SubmitResultMapper(url, useCase, error));
                } else {
                    if (!(result instanceof OrderSubmitter.OrderStatusResult.OrderStatusLoaded)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Any other subtype throws NoWhenBranchMatchedException; Loaded emits
                    // SubmitSuccess for the URL.
                    observable = Observable.just(new OrderSubmitUseCase.SubmitState.SubmitSuccess(url));
                }
                return observable;
            }
            case 3: {
                final MenuSearchViewModel viewModel = (MenuSearchViewModel) first;
                final MenuSearchEvent event = (MenuSearchEvent) second;
                final MenuStore.Result result = (MenuStore.Result) value;
                // The event is cast before the result is examined, so an event other than
                // QueryChanged throws ClassCastException even when the menu failed to load.
                final MenuSearchEvent.QueryChanged queryChanged = (MenuSearchEvent.QueryChanged) event;
                final Observable observable;
                if (result instanceof MenuStore.Result.Error) {
                    final Throwable exception = ((MenuStore.Result.Error) result).exception;
                    observable = Observable.just(new MenuSearchDomainState.Error(exception));
                } else {
                    // Loading is handed to throwOnLoading; any other subtype besides Error and
                    // Loaded throws NoWhenBranchMatchedException.
                    if (!(result instanceof MenuStore.Result.Loaded)) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(result, MenuStore.Result.Loading.INSTANCE)) {
                            viewModel.throwOnLoading((MenuStore.Result.Loading) result);
                            // throwOnLoading never returns normally.
                            throw null;
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    final Menu menu = ((MenuStore.Result.Loaded) result).menu;
                    final String query = queryChanged.query;
                    // A blank query, such as an empty string or "  ", skips searching and emits
                    // ReadyToSearch.
                    if (kotlin.text.StringsKt.isBlank(query)) {
                        observable = Observable.just(MenuSearchDomainState.ReadyToSearch.INSTANCE);
                    } else {
                        // A non-blank query wraps the loaded menu and query in a Search action run
                        // through the menu searcher's transformer, and each output is mapped by
                        // QueryMapper, which receives the query.
                        final Observable searchObservable =
                                Observable.just(new MenuSearcher.Search(menu, query));
                        final MenuSearcher menuSearcher = viewModel.menuSearcher;
                        observable = searchObservable.compose(new DelegatingFunction(menuSearcher, 5))
                                .map(new QueryMapper(query, 24));
                    }
                }
                return observable;
            }
            default: {
                // Default: value must be an AddFundsProcessor.Result; the view model builds the
                // state from it and the submitted amount captured alongside the view model.
                final AddFundsViewModel viewModel = (AddFundsViewModel) first;
                final MonetaryValue submittedValue = (MonetaryValue) second;
                final AddFundsProcessor.Result result = (AddFundsProcessor.Result) value;
                return viewModel.toAddFundsState(result, submittedValue);
            }
        }
    }
}
