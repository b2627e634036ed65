/*
 * Bundles many small callbacks into one class: each instance captures two values, primary and
 * secondary, plus a caseIndex, and serves as an RxJava 1 or 2 function, a Tasks success listener,
 * a datatransport critical section, an RxJava 2 action or a LiveData observer. apply, call_2 and
 * onChanged switch on caseIndex to pick a body, while onSuccess, run, call and execute each have
 * one body and ignore it. Every body casts the captured values and the input to the types it
 * expects, so an instance only works through the method and index it was built for. The bodies
 * cover error conversion, nearest-location and payment-token choices, order-status polling,
 * rewards and item-detail state, pay-screen rendering, Places predictions, shortcuts, map updates
 * and event recording.
 */
package com.meldelia.levelup.core.net.api;

import android.location.Location;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.LocationList;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.PlacesPrediction;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.OrderStatus;
import com.meldelia.levelup.ui.databinding.LevelupFragmentOrderConfirmationBinding;
import com.meldelia.levelup.ui.screen.completedorder.v3.view.OrderConfirmationActivity;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.views.PayScreenFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.analytics.AddItemToCartStarted;
import app.analytics.AnalyticsBridge;
import app.analytics.Product2;
import app.campaign2.CampaignStatusLoader;
import app.cart.CartResultMappers;
import app.cart2.CartActions;
import app.checkout.StartOrderInteractor;
import app.checkout2.ClosureFunction;
import app.checkout2.NearestLocationFinder;
import app.checkout2.TaggedCallbackDispatcher;
import app.dispatch.SwitchingHandler;
import app.eventstore.EventUploader;
import app.levelup.DispatchFunctions;
import app.loyalty.details.RewardsStateLoader;
import app.locations.LocationSearchRepository;
import app.map3.MapPresenter;
import app.menu.item.ItemDetailEvent;
import app.menu.item.ItemDetailViewModel;
import app.menu.item.ItemStateMapper;
import app.menu.item.MenuItemData;
import app.menuitem.update.CounterStepTransform;
import app.menuitem.update.ExpandNestedOptions;
import app.menuitem.update.MenuItemFieldReducer;
import app.menuitem.update.MenuItemStateBuilder;
import app.menuitem.update.NamePrefixer;
import app.menuitem.update.NestedOptionExpander;
import app.menuitem.update.NestedOptionSelector;
import app.menuitem.update.TextApplier;
import app.menuitem.update.ToggleVisibility;
import app.zalvevel.OrderStatusRepository;
import app.zalvevel.RemoteTokenResult;
import app.zalvevel.SwitchingFunction;
import app.zalvevel.ViewableOrderRepository;
import app.zalvevel.ViewableOrderStatusMapper;
import app.payment.preference.PaymentPreferenceStore;
import app.payscreen4.PayScreenViewState;
import app.shortcuts.ShortcutRepository;
import app.text.RxExtensions;
import app.ui.base2.BaseViewHolder;
import checkout.ixletra.SelbeRenResult;
import favorites.locations.FavoriteLocationsResult;
import ixletra.CartState;
import ixletra.cart.CartAction;
import ordering.settings.ScanToPaySettings;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.Retrofit;

/* Shared callback holder; caseIndex selects which body runs. */
public final class SwitchingRxCallbacks 
implements 
    io.reactivex.functions.Function,
    com.google.android.gms.tasks.OnSuccessListener,
    com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection,
    io.reactivex.functions.Action,
    androidx.lifecycle.Observer,
    rx.functions.Action1
{
    /**
     * First captured value; its type depends on the method and caseIndex in use, and every cast is
     * unchecked, so a mismatch throws ClassCastException.
     */
    public final Object primary;
    /**
     * Second captured value, cast the same way as primary; some bodies accept null here and others
     * reject it through Kotlin null checks.
     */
    public final Object secondary;
    /**
     * apply handles 0 to 4 plus a default, call_2 handles 5 plus a default, and onChanged handles
     * 3 plus a default; onSuccess, run, call and execute never read it.
     */
    public final int caseIndex;

    // Implements mz.o_2
    @Override
    public Object apply(Object input) {
        // An index outside 0 to 4 falls into the payment-token body, so an instance built for
        // another method's index would fail here at its first cast.
        switch (caseIndex) {
            case 0: {
                ErrorHandlingCallAdapterFactory errorParser = (ErrorHandlingCallAdapterFactory) primary;
                Retrofit retrofit = (Retrofit) secondary;
                Throwable throwable = (Throwable) input;
                // RxJava 2 counterpart of ResponseErrorMapper2's throwable branch; returning a
                // failed Observable suits an onErrorResumeNext-style resume.
                return io.reactivex.Observable.error(errorParser.toApiException(throwable, retrofit));
            }
            case 1: {
                NearestLocationFinder finder = (NearestLocationFinder) primary;
                Location geoLocation = (Location) secondary;
                LocationList locations = (LocationList) input;
                // These Kotlin checks throw NullPointerException naming the captured value if any
                // of the three is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(finder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geoLocation, "$geoLocation");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locations, "it");

                ArrayList<com.meldelia.levelup.core.model.Location> filteredLocations = new ArrayList();
                for (Object element : locations) {
                    com.meldelia.levelup.core.model.Location loc = (com.meldelia.levelup.core.model.Location) element;
                    // The comparison is strict, so with a menuLimit of 5000 a location 3000 away
                    // is kept, while one exactly 5000 away is dropped.
                    boolean isWithinDistance = finder.distanceCalculator.distanceMeters(
                            loc.getLatitude(),
                            loc.getLongitude(),
                            geoLocation.getLatitude(),
                            geoLocation.getLongitude()
                    ) < finder.menuLimit;
                    // A location also needs a pickup menu URL to qualify; a close location with a
                    // null URL is skipped.
                    if (isWithinDistance && loc.getPickupMenuUrl() != null) {
                        filteredLocations.add(loc);
                    }
                }

                // No qualifying location is reported as Loading, not as an error, so the stream
                // keeps going.
                if (filteredLocations.isEmpty()) {
                    return NearestLocationFinder.Result.Loading.INSTANCE;
                }

                // The result is the first qualifying location in the list's own order; no sorting
                // by distance happens here.
                Object nearest = kotlin.collections.CollectionsKt.first(filteredLocations);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nearest, "locations.first()");
                return new NearestLocationFinder.Result.Success(
                        (com.meldelia.levelup.core.model.Location) nearest
                );
            }
            case 2: {
                StartOrderInteractor interactor = (StartOrderInteractor) primary;
                Cart cart = (Cart) secondary;
                OrderStatusRepository.OrderStatusResult result = (OrderStatusRepository.OrderStatusResult) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "$cart");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");

                // A found order status starts a repeating fetch of the viewable order at that
                // status's order URL.
                if (result instanceof OrderStatusRepository.OrderStatusResult.OrderStatusSuccess) {
                    OrderStatus orderStatus = ((OrderStatusRepository.OrderStatusResult.OrderStatusSuccess) result).status;
                    ViewableOrderRepository viewableOrderRepo = interactor.viewableOrderRepository;
                    Objects.requireNonNull(viewableOrderRepo);
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderStatus, "orderStatus");

                    // The fetched order is mapped with SwitchingFunction and then
                    // ViewableOrderStatusMapper; repeatWhen with SwitchingHandler resubscribes
                    // after each completion, takeUntil with STOP_CONDITION ends the repetition,
                    // and each item is finally mapped together with the captured cart.
                    return RxExtensions.transform(
                            io.reactivex.plugins.RxJavaPlugins.onAssembly(
                                    new io.reactivex.internal.operators.single.SingleMap<>(
                                            viewableOrderRepo.api.viewableOrder(orderStatus.getOrderUrl()),
                                            new SwitchingFunction(viewableOrderRepo, 1)
                                    )
                            ),
                            ViewableOrderStatusMapper.INSTANCE
                    ).i()
                            .repeatWhen(new SwitchingHandler(interactor, 9))
                            .takeUntil(DispatchFunctions.STOP_CONDITION)
                            .map(new TaggedCallbackDispatcher(cart, 8));
                }

                // A status error becomes a single ErrorState item rather than an error signal, so
                // downstream receives it through onNext.
                if (result instanceof OrderStatusRepository.OrderStatusResult.OrderStatusError) {
                    Throwable error = ((OrderStatusRepository.OrderStatusResult.OrderStatusError) result).exception;
                    return io.reactivex.Observable.just(
                            new StartOrderInteractor.StartOrderResult.ErrorState(error)
                    );
                }

                // Any other result subtype is rejected, the same way a Kotlin when with no
                // matching branch fails.
                throw new NoWhenBranchMatchedException();
            }
            case 3: {
                RewardsStateLoader loader = (RewardsStateLoader) primary;
                kotlin.Pair settings = (kotlin.Pair) secondary;
                CampaignStatusLoader.DisplayResult result = (CampaignStatusLoader.DisplayResult) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settings, "$results");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");

                // The captured pair holds the app constants first and the user second; every
                // success result below carries both.
                AppConstants appConstants = (AppConstants) settings.getFirst();
                User user = (User) settings.getSecond();

                // An empty campaign result and a campaign error both give plain Success, so
                // rewards still load without campaign data.
                if (result instanceof CampaignStatusLoader.DisplayResult.Empty) {
                    return new RewardsStateLoader.LoadResult.Success(appConstants, user);
                }
                if (result instanceof CampaignStatusLoader.DisplayResult.DisplayError) {
                    return new RewardsStateLoader.LoadResult.Success(appConstants, user);
                }
                // The spend-based, spend-based-points and visit-based displays each copy their
                // currentGoal and status into the matching success type.
                if (result instanceof CampaignStatusLoader.DisplayResult.SpendBasedDisplay) {
                    CampaignStatusLoader.DisplayResult.SpendBasedDisplay spendResult =
                            (CampaignStatusLoader.DisplayResult.SpendBasedDisplay) result;
                    return new RewardsStateLoader.LoadResult.SpendBasedSuccess(
                            appConstants,
                            spendResult.currentGoal,
                            spendResult.status,
                            user
                    );
                }
                if (result instanceof CampaignStatusLoader.DisplayResult.SpendBasedPointsDisplay) {
                    CampaignStatusLoader.DisplayResult.SpendBasedPointsDisplay pointsResult =
                            (CampaignStatusLoader.DisplayResult.SpendBasedPointsDisplay) result;
                    return new RewardsStateLoader.LoadResult.SpendBasedPointsSuccess(
                            appConstants,
                            pointsResult.currentGoal,
                            pointsResult.status,
                            user
                    );
                }
                if (result instanceof CampaignStatusLoader.DisplayResult.VisitBasedDisplay) {
                    CampaignStatusLoader.DisplayResult.VisitBasedDisplay visitResult =
                            (CampaignStatusLoader.DisplayResult.VisitBasedDisplay) result;
                    return new RewardsStateLoader.LoadResult.VisitBasedSuccess(
                            appConstants,
                            visitResult.currentGoal,
                            visitResult.status,
                            user
                    );
                }
                // Any other display subtype throws IllegalStateException with the message "Invalid
                // state".
                String message = "Invalid state".toString();
                throw new IllegalStateException(message);
            }
            case 4: {
                io.reactivex.Observable eventSource = (io.reactivex.Observable) primary;
                CartActions cartActions = (CartActions) secondary;
                SelbeRenResult mainEvent = (SelbeRenResult) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventSource, "$eventSource");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cartActions, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mainEvent, "domainState");
                // switchMap drops the inner stream for the previous event whenever eventSource
                // emits again, and startWith makes the captured domain state the first item before
                // any event is mapped.
                return eventSource.switchMap(new ClosureFunction(cartActions, mainEvent, 5))
                        .startWith(mainEvent);
            }
            default: {
                // The cached token may be null, so it gets no Kotlin null check, unlike the store
                // and the remote result.
                PaymentPreferenceStore store = (PaymentPreferenceStore) primary;
                PaymentToken cachedToken = (PaymentToken) secondary;
                RemoteTokenResult.Result remoteResult = (RemoteTokenResult.Result) input;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteResult, "remoteTokenResult");

                // For a successful fetch the token data length and the cached token decide the
                // result: empty data with no cache gives Loading, empty data with a cache gives
                // the cached token, and non-empty data is cached unless it equals the cached
                // token.
                if (remoteResult instanceof RemoteTokenResult.Result.Success) {
                    PaymentToken remoteToken = ((RemoteTokenResult.Result.Success) remoteResult).token;

                    if (remoteToken.getData().length() == 0 && cachedToken == null) {
                        return io.reactivex.Observable.just(PaymentPreferenceStore.PreferenceResult.Loading.INSTANCE);
                    }

                    if (remoteToken.getData().length() == 0 && cachedToken != null) {
                        return io.reactivex.Observable.just(
                                new PaymentPreferenceStore.PreferenceResult.FetchTokenSuccess(cachedToken)
                        );
                    }

                    if (remoteToken.getData().length() > 0 && cachedToken == null) {
                        return store.cacheToken(remoteToken);
                    }

                    // Reached only with non-empty remote data and a non-null cache; for example, a
                    // cached token differing from the remote one in any field leads to cacheToken
                    // with the remote token.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(cachedToken, remoteToken)) {
                        return store.cacheToken(remoteToken);
                    }
                    // Remote and cached tokens are equal, so the remote one is returned without
                    // writing it again.
                    return io.reactivex.Observable.just(
                            new PaymentPreferenceStore.PreferenceResult.FetchTokenSuccess(remoteToken)
                    );
                }

                // A failed fetch falls back to the cached token, or to Loading when nothing is
                // cached.
                if (remoteResult instanceof RemoteTokenResult.Result.Failure) {
                    if (cachedToken != null) {
                        return io.reactivex.Observable.just(
                                new PaymentPreferenceStore.PreferenceResult.FetchTokenSuccess(cachedToken)
                        );
                    }
                    return io.reactivex.Observable.just(PaymentPreferenceStore.PreferenceResult.Loading.INSTANCE);
                }

                // Any other remote result subtype is rejected like an unmatched Kotlin when.
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    // Implements s20.e_2
    public Object call_2(Object input) {
        // Index 5 turns item-detail events into Observables; any other index invokes the captured
        // function with the captured cart state.
        switch (caseIndex) {
            case 5: {
                ItemDetailViewModel viewModel = (ItemDetailViewModel) primary;
                MenuItemData menuItemData = (MenuItemData) secondary;
                ItemDetailEvent event = (ItemDetailEvent) input;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItemData, "$menuItemData");

                // Most branches below emit one object, built from the event's fields,
                // synchronously through a scalar Observable.
                if (event instanceof ItemDetailEvent.Started) {
                    rx.Observable result = rx.internal.util.ScalarSynchronousObservable.create(
                            new MenuItemStateBuilder(
                                    viewModel.menuUseCase,
                                    menuItemData,
                                    viewModel.itemArgs
                            )
                    );
                    // Product analytics are sent only for customizable items, built from the
                    // item's name, id and price amount including defaults.
                    if (viewModel.isCustomizable) {
                        Product2 product = new Product2(
                                menuItemData.menuItem.getName(),
                                menuItemData.menuItem.getId(),
                                menuItemData.menuItem.getPriceWithDefaultsAmount().getAmount(),
                                1
                        );
                        AnalyticsBridge.INSTANCE.logSingleProduct(product, 5);
                    }
                    return result;
                }

                if (event instanceof ItemDetailEvent.InstructionsUpdated) {
                    String instructions = ((ItemDetailEvent.InstructionsUpdated) event).instructions;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instructions, "instructions");
                    return rx.internal.util.ScalarSynchronousObservable.create(new TextApplier(instructions));
                }

                if (event instanceof ItemDetailEvent.CustomerNameUpdated) {
                    String name = ((ItemDetailEvent.CustomerNameUpdated) event).name;
                    return rx.internal.util.ScalarSynchronousObservable.create(new NamePrefixer(name));
                }

                // The quantity delta is passed as given, together with the item arguments, to
                // CounterStepTransform.
                if (event instanceof ItemDetailEvent.ItemQuantityUpdated) {
                    int delta = ((ItemDetailEvent.ItemQuantityUpdated) event).delta;
                    return rx.internal.util.ScalarSynchronousObservable.create(new CounterStepTransform(delta, viewModel.itemArgs));
                }

                if (event instanceof ItemDetailEvent.OptionQuantityUpdated) {
                    ItemDetailEvent.OptionQuantityUpdated quantityEvent = (ItemDetailEvent.OptionQuantityUpdated) event;
                    long optionId = quantityEvent.optionId;
                    boolean isAdd = quantityEvent.isAdd;

                    // The option groups are read when the event arrives, so ItemStateMapper works
                    // on the groups the nested selection helper holds at that moment.
                    List optionGroups = menuItemData.nestedOptionSelectionHelper
                            .getMenuItem()
                            .getOptionGroups();

                    return rx.internal.util.ScalarSynchronousObservable.create(optionGroups)
                            .map(new ItemStateMapper(viewModel, optionId, isAdd, menuItemData));
                }

                if (event instanceof ItemDetailEvent.SelectableOptionClicked) {
                    long optionId = ((ItemDetailEvent.SelectableOptionClicked) event).optionId;
                    return rx.internal.util.ScalarSynchronousObservable.create(new NestedOptionSelector(optionId, viewModel.itemArgs));
                }

                if (event instanceof ItemDetailEvent.ShowMoreClicked) {
                    long groupId = ((ItemDetailEvent.ShowMoreClicked) event).groupId;
                    return rx.internal.util.ScalarSynchronousObservable.create(new ExpandNestedOptions(groupId, viewModel.itemArgs));
                }

                if (event instanceof ItemDetailEvent.Dismissed) {
                    return rx.internal.util.ScalarSynchronousObservable.create(new ToggleVisibility(menuItemData));
                }

                if (event instanceof ItemDetailEvent.GroupHeaderClicked) {
                    long groupId = ((ItemDetailEvent.GroupHeaderClicked) event).groupId;
                    return rx.internal.util.ScalarSynchronousObservable.create(new NestedOptionExpander(groupId, viewModel.itemArgs));
                }

                // Retry logs an AddItemToCartStarted event for the item, then emits the same
                // reducer that Reset emits.
                if (event instanceof ItemDetailEvent.Retry) {
                    AnalyticsBridge.logEvent(
                            new AddItemToCartStarted(
                                    menuItemData.menuItem.getId(),
                                    menuItemData.menuItem.getName()
                            )
                    );
                    return rx.internal.util.ScalarSynchronousObservable.create(new MenuItemFieldReducer(viewModel.optionsProvider));
                }

                if (event instanceof ItemDetailEvent.Reset) {
                    return rx.internal.util.ScalarSynchronousObservable.create(new MenuItemFieldReducer(viewModel.optionsProvider));
                }

                // Any event not matched above, a null event included since every instanceof test
                // fails for null, clears the cart through optionsProvider and maps the result with
                // the default cart mapper.
                return viewModel.optionsProvider
                        .process(new CartAction.ClearCart())
                        .s(CartResultMappers.DEFAULT_MAPPER);
            }

            default: {
                final kotlin.jvm.functions.Function1 updaterFunction = (kotlin.jvm.functions.Function1) primary;
                final CartState result = (CartState) secondary;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updaterFunction, "$updaterFunction");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "$result");
                // The function's result is cast to an RxJava 1 Observable; any other return type
                // throws ClassCastException.
                return (rx.Observable) updaterFunction.invoke(result);
            }
        }
    }

    // Implements androidx.lifecycle.Observer
    @Override
    public void onChanged(Object input) {
        // Index 3 handles the order confirmation screen; any other index renders the pay screen.
        switch (caseIndex) {
            case 3: {
                OrderConfirmationActivity activity = (OrderConfirmationActivity) primary;
                LevelupFragmentOrderConfirmationBinding binding = (LevelupFragmentOrderConfirmationBinding) secondary;
                Integer peekHeight = (Integer) input;
                activity.updatePeekHeight(binding, false);
                return;
            }

            default: {
                PayScreenFragment fragment = (PayScreenFragment) primary;
                BaseViewHolder binder = (BaseViewHolder) secondary;
                PayScreenViewState viewState = (PayScreenViewState) input;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binder, "$binder");

                // The info menu shows only when the tutorial is hidden, the user is logged in and
                // the config enables it; for example, showTutorial false, isLoggedOut false and
                // enablePayScreenInfo true give true, and changing any one of them gives false.
                fragment.infoMenuVisible =
                        !viewState.showTutorial &&
                                !viewState.isLoggedOut &&
                                ((ScanToPaySettings) fragment.config.getValue()).enablePayScreenInfo;

                // Being logged out puts the screen in settings mode, so this flag is always the
                // inverse of the logged-in state.
                fragment.inSettingsMode = viewState.isLoggedOut;
                // Both flags are set before this call, so the rebuilt options menu reads the new
                // values.
                fragment.requireActivity().invalidateOptionsMenu();
                binder.render(viewState);
                return;
            }
        }
    }

    // Implements xb.g_2
    @Override
    public void onSuccess(Object input) {
        // The captured emitter receives the mapped predictions; the bold style is applied to each
        // prediction's text.
        io.reactivex.SingleEmitter emitter = (io.reactivex.SingleEmitter) primary;
        StyleSpan boldStyle = (StyleSpan) secondary;
        FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) input;

        List<String> countries = PlacesSearchService.COUNTRY_CODES;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boldStyle, "$boldStyle");

        // An empty prediction list still leads to an empty result list being emitted, not to an
        // error.
        Iterable predictions = response.getAutocompletePredictions();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(predictions, "response.autocompletePredictions");

        // Uses the collection's size as capacity, or 10 when the iterable does not report a size.
        int capacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(predictions, 10);
        ArrayList<PlacesPrediction> results = new ArrayList(capacity);

        for (Object prediction : predictions) {
            AutocompletePrediction autoPrediction = (AutocompletePrediction) prediction;
            String id = autoPrediction.getPlaceId();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(id, "autocompletePrediction.placeId");
            // getFullText applies the given style to the parts of the text that matched the query.
            SpannableString text = autoPrediction.getFullText(boldStyle);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "autocompletePrediction.getFullText(boldStyle)");
            results.add(new PlacesPrediction(id, text));
        }

        io.reactivex.SingleEmitter disposableEmitter = (io.reactivex.SingleEmitter) emitter;
        // After the subscriber has disposed, the list is dropped instead of being delivered.
        if (!disposableEmitter.isDisposed()) {
            disposableEmitter.onSuccess(results);
        }
    }

    // Implements mz.a_2
    @Override
    public void run() {
        ShortcutRepository repo = (ShortcutRepository) primary;
        List shortcutList = (List) secondary;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repo, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shortcutList, "$shortcutList");

        // The update with the captured list runs only after removeShortcuts returns.
        repo.shortcutManager.removeShortcuts();
        repo.shortcutManager.updateShortcuts(shortcutList);
    }

    // Implements s20.b_2
    @Override
    public void call(Object input) {
        Location locationParam = (Location) primary;
        MapPresenter presenter = (MapPresenter) secondary;
        kotlin.Pair settings = (kotlin.Pair) input;

        // The device location in primary may be null and is not checked; null selects the fallback
        // below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "this$0");

        LocationSearchRepository.LookupResult.SuccessResult searchResult =
                (LocationSearchRepository.LookupResult.SuccessResult) settings.getFirst();
        FavoriteLocationsResult.Retrieved favoriteResult =
                (FavoriteLocationsResult.Retrieved) settings.getSecond();

        // Search results come first and favorites after; distinct keeps the first equal element,
        // so a favorite also found by search keeps its search position.
        List<com.meldelia.levelup.core.model.Location> combined =
                kotlin.collections.CollectionsKt.plus(searchResult.locations, favoriteResult.locations);
        List<com.meldelia.levelup.core.model.Location> locations =
                kotlin.collections.CollectionsKt.distinct(combined);

        com.meldelia.levelup.core.model.Location nearest;
        // Without a device location and with no locations, the presenter is left untouched.
        if (locationParam == null) {
            if (locations.isEmpty()) {
                return;
            }
            nearest = (com.meldelia.levelup.core.model.Location) kotlin.collections.CollectionsKt.first(locations);
        } else {
            // With a device location, a placeholder Location carries only its latitude and
            // longitude; the other fields get null, zero, false or empty values and the open state
            // is OPEN.
            nearest = new com.meldelia.levelup.core.model.Location(
                    false,
                    false,
                    kotlin.collections.EmptySet.INSTANCE,
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    locationParam.getLatitude(),
                    null,
                    null,
                    locationParam.getLongitude(),
                    null,
                    0L,
                    null,
                    null,
                    0,
                    null,
                    com.meldelia.levelup.core.model.Location.OpenState.OPEN,
                    null,
                    null,
                    null,
                    0,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false
            );
        }

        // The presenter receives the reference point together with the full de-duplicated list.
        presenter.updateNearestLocations(nearest, locations);
    }

    /**
     * Stores the captured values without checks; which types they must have is fixed by the
     * caseIndex and by the method that will be called.
     */
    public SwitchingRxCallbacks(Object primary, Object secondary, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Implements la.a_2.a_3
    @Override
    public Object execute() {
        EventUploader uploader = (EventUploader) primary;
        Iterable items = (Iterable) secondary;
        // Records the captured items in the uploader's event store; null is returned because the
        // critical section produces no value.
        uploader.eventStore.record(items);
        return null;
    }
}
