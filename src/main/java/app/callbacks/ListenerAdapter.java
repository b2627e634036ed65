/*
 * Packs many small callbacks into one class that implements the RxJava 2 Consumer, Predicate and
 * BiPredicate, the RxJava 1 Func1, the LiveData Observer and the Play Services OnSuccessListener
 * interfaces. Each instance holds a target object and an integer kind. Each interface method
 * switches on kind, casts target and the argument to the types that branch expects, and calls into
 * the target. The kind passed to the constructor must match both the interface the instance is
 * registered under and the target's real type, because every default branch casts unconditionally.
 * A wrong pairing fails with a ClassCastException, not a silent no-op. call_1, the two-argument
 * test and onSuccess ignore kind entirely.
 */
package app.callbacks;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.Observer;

import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.ixletra.Menu;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.net.api.PlacesSearchService;
import com.meldelia.levelup.ui.activity.NavigationBaseActivity;
import com.meldelia.levelup.ui.fragment.rewards.ModularMerchantRewardsFragment;
import com.meldelia.levelup.ui.lifecycle.ForwardingCallback;
import com.meldelia.levelup.ui.lifecycle.SingleEventLiveData;
import com.meldelia.levelup.ui.screen.checkout.orderprocessing.view.OrderProcessingFragment;
import com.meldelia.levelup.ui.screen.deeplink.DeepLinkFragment;
import com.meldelia.levelup.ui.screen.developer.menu.view.GarneMexActivity;
import com.meldelia.levelup.ui.screen.rewards.store.view.FensaRiaFragment;
import com.meldelia.levelup.ui.screen.rewards.view.RewardsAvailableFragment;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.devmenu.AccessGate;
import app.alertdialog.AlertDialogEvent;
import api.request.ApiClient;
import api.request.ApiRequestCallable;
import app.api2.AccessTokenHolder;
import app.api2.AccessTokenSource;
import app.api2.ApiRequest;
import app.api2.ErrorType;
import app.api2.HttpMethod;
import app.campaign.status.CampaignStatusState;
import app.velteto.VelteToAction;
import app.checkout2.AddressRepositoryHolder;
import app.checkout2.MenuManager;
import app.checkout2.TaggedCallbackDispatcher;
import app.deeplink.DeepLinkNavigationEvent;
import app.funds.AddFundsViewModel;
import giftcard.reload.LoadFundsState;
import app.handlers.DelegatingHandler;
import app.navigation.events.ResultHandler;
import app.navigation11.NavigationEvent;
import ixletra.OrderTimeHolder;
import app.ixletra.checkout.ReviewOrderStateProcessor;
import app.ixletra.checkout.ReviewOrderViewEvent;
import app.zalvevel.MenuSubjects;
import app.zalvevel.IxleTraRepository;
import app.jalnerio.CompletedOrdersSource;
import app.jalnerio.OrderStatusSource;
import app.revieworder.DefaultSettings;
import app.revieworder.Discount;
import app.revieworder.ReviewOrderConfiguration;
import fensaria.FensaRiaDialogEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import dispatch.FunctionDispatcher;
import io.reactivex.SingleEmitter;
import favorites.locations.FavoriteIdsFunc;
import favorites.locations.FavoriteLocationsFunc;
import favorites.locations.FavoriteLocationsRepository;
import favorites.locations.FavoriteLocationsResult;
import favorites.locations.FavoriteLocationsUserAction;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import kotlin.Lazy;
import menu.MenuViewModel;
import navigation7.RewardsNavigationEvent;
import operators.SchedulerOperator;
import ordersstate.OrdersSessionState;
import parsers.ConfigResponseParser;
import places.PlaceSource;
import properties.Property;
import rx.Observable;
import rx.Scheduler;
import kotlin.jvm.internal.Reflection;
import requests.RequestConfig;
import rewards.campaign.status.CampaignStatusUpdater;
import rx.internal.util.ScalarSynchronousObservable;
import shared.SharedFilter;
import com.google.android.gms.tasks.OnSuccessListener;
import rx.functions.Func1;

/**
 * Only the interface method that fits its kind is meaningful for a given instance. Calling any
 * other method casts target to an unrelated type.
 */
public final class ListenerAdapter implements Consumer, OnSuccessListener, Func1, Observer, Predicate, BiPredicate {

    /**
     * Ignores kind, so target must always be an IxleTraRepository here.
     */
    public final void call_1(Object obj) {
        ((IxleTraRepository) this.target).wrapUser((User) obj);
    }

    /**
     * Observer branch. Kinds 11, 13, 15, 21 and the default each resolve a handler through
     * getValue when the event arrives and pass the event to it. Kind 16 only sets a flag.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 11: {
                OrderProcessingFragment fragment = (OrderProcessingFragment) this.target;
                NavigationEvent navigationEvent = (NavigationEvent) obj;
                // Fails fast with an exception naming "this$0" if the adapter was built with a
                // null target.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ResultHandler presenter = (ResultHandler) fragment.presenter.getValue();
                // A null value delivered by the LiveData fails here, before it reaches the
                // presenter.
                Intrinsics.checkNotNullExpressionValue(navigationEvent, "it");
                presenter.handle(navigationEvent);
                return;
            }
            case 13: {
                // Here the target is the Lazy itself, not a fragment. The router is read through
                // getValue on every event, so the first event forces its creation if nothing has
                // done so yet.
                Lazy navigationRouterDelegate = (Lazy) this.target;
                VelteToAction action = (VelteToAction) obj;
                Intrinsics.checkNotNullParameter(navigationRouterDelegate, "$navigationRouter$delegate");
                ResultHandler navigationRouter = (ResultHandler) navigationRouterDelegate.getValue();
                Intrinsics.checkNotNullExpressionValue(action, "it");
                navigationRouter.handle(action);
                return;
            }
            case 15: {
                DeepLinkFragment fragment = (DeepLinkFragment) this.target;
                DeepLinkNavigationEvent navigationEvent = (DeepLinkNavigationEvent) obj;
                int requestCode = DeepLinkFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ResultHandler viewModel = (ResultHandler) fragment.viewModel.getValue();
                Intrinsics.checkNotNullExpressionValue(navigationEvent, "it");
                viewModel.handle(navigationEvent);
                return;
            }
            case 16: {
                GarneMexActivity activity = (GarneMexActivity) this.target;
                AlertDialogEvent alertDialogEvent = (AlertDialogEvent) obj;
                int initialCount = GarneMexActivity.initialCount;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The dialog event's contents are not inspected. Any emission marks a restart as
                // requested.
                activity.restartRequested = true;
                return;
            }
            case 21: {
                FensaRiaFragment fragment = (FensaRiaFragment) this.target;
                FensaRiaDialogEvent fensaRiaDialogEvent = (FensaRiaDialogEvent) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ResultHandler dispatcher = (ResultHandler) fragment.dispatcher.getValue();
                Intrinsics.checkNotNullExpressionValue(fensaRiaDialogEvent, "it");
                dispatcher.handle(fensaRiaDialogEvent);
                return;
            }
            default: {
                RewardsAvailableFragment fragment = (RewardsAvailableFragment) this.target;
                RewardsNavigationEvent rewardsNavigationEvent = (RewardsNavigationEvent) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ResultHandler eventBus = (ResultHandler) fragment.eventBus.getValue();
                Intrinsics.checkNotNullExpressionValue(rewardsNavigationEvent, "it");
                eventBus.handle(rewardsNavigationEvent);
                return;
            }
        }
    }

    /**
     * Distinctness comparer for session states, and kind is ignored, so target must be a
     * MenuViewModel. It returns true whenever both states have the same runtime class, whatever
     * their fields hold. For example, two instances of one state subclass carrying different data
     * count as equal.
     */
    @Override
    public final boolean test(Object obj, Object obj2) {
        MenuViewModel viewModel = (MenuViewModel) this.target;
        OrdersSessionState last = (OrdersSessionState) obj;
        OrdersSessionState next = (OrdersSessionState) obj2;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(last, "last");
        Intrinsics.checkNotNullParameter(next, "new");
        // The comparison is on exact runtime classes. A subclass instance and an instance of its
        // parent class therefore give false.
        return Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(last.getClass()), Reflection.getOrCreateKotlinClass(next.getClass()));
    }

    /**
     * Kind is ignored. The target must be the emitter captured when the Places fetch was started.
     */
    @Override
    public final void onSuccess(Object obj) {
        SingleEmitter emitter = (SingleEmitter) this.target;
        FetchPlaceResponse response = (FetchPlaceResponse) obj;
        List<String> list = PlacesSearchService.COUNTRY_CODES;
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        // The fetched Place is forwarded unchanged. The cast below requires the stored emitter to
        // be a PlaceSource.PlaceEmitter, not just any SingleEmitter, or it throws.
        Place place = response.getPlace();
        ((PlaceSource.PlaceEmitter) emitter).emitPlace(place);
    }

    /**
     * Single-value filter. Kind 12 selects review-order events, and the default keeps load-funds
     * states flowing until they finish.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 12: {
                ReviewOrderStateProcessor processor = (ReviewOrderStateProcessor) this.target;
                ReviewOrderViewEvent event = (ReviewOrderViewEvent) obj;
                Intrinsics.checkNotNullParameter(processor, "this$0");
                Intrinsics.checkNotNullParameter(event, "it");
                // True only for these seven event types: reset, the four curbside updates, phone
                // number and special instructions. Every other ReviewOrderViewEvent is filtered
                // out of this stream.
                return event instanceof ReviewOrderViewEvent.Reset || event instanceof ReviewOrderViewEvent.UpdateCurbsideColor || event instanceof ReviewOrderViewEvent.UpdateCurbsideMake || event instanceof ReviewOrderViewEvent.UpdateCurbsideModel || event instanceof ReviewOrderViewEvent.UpdateCurbsideShown || event instanceof ReviewOrderViewEvent.UpdatePhoneNumber || event instanceof ReviewOrderViewEvent.UpdateSpecialInstructions;
            }
            default: {
                AddFundsViewModel viewModel = (AddFundsViewModel) this.target;
                LoadFundsState state = (LoadFundsState) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                Intrinsics.checkNotNullParameter(state, "it");
                // Passes each non-terminal state. The first state the view model calls terminal is
                // rejected, along with any later terminal ones.
                return !viewModel.isTerminalState(state);
            }
        }
    }

    /**
     * Consumer branch: side effects for tokens, menu, drawer, rewards errors, live data and
     * campaign status.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 1: {
                AccessTokenHolder holder = (AccessTokenHolder) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // The list's contents are ignored. Any emission clears the cached access token.
                holder.cachedToken.set(null);
                return;
            }
            case 4: {
                MenuManager manager = (MenuManager) this.target;
                MenuManager.Result result = (MenuManager.Result) obj;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                MenuSubjects cacheStore = manager.store;
                Intrinsics.checkNotNullExpressionValue(result, "it");
                Objects.requireNonNull(cacheStore);
                // Only Menu2 results reach the menu subject. Every other Result variant is
                // consumed with no emission.
                if (result instanceof MenuManager.Result.Menu2) {
                    Menu menu = ((MenuManager.Result.Menu2) result).menu;
                    // menuSubject is static on MenuSubjects, so every observer of that subject
                    // receives this menu, whichever store instance is in hand.
                    MenuSubjects.menuSubject.onNext(menu);
                }
                return;
            }
            case 8: {
                NavigationBaseActivity activity = (NavigationBaseActivity) this.target;
                AccessGate.AccessResult accessResult = (AccessGate.AccessResult) obj;
                String tag = NavigationBaseActivity.TAG;
                Objects.requireNonNull(activity);
                // Mirrors each access result. A later result without access turns the drawer back
                // off.
                activity.drawerEnabled = accessResult.hasAccess;
                return;
            }
            case 9: {
                ModularMerchantRewardsFragment fragment = (ModularMerchantRewardsFragment) this.target;
                // Error consumer. The throwable is not inspected, and the rewards are bound to
                // null on any failure.
                Throwable th = (Throwable) obj;
                Property<Object>[] delegatedProperties = ModularMerchantRewardsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.bindRewards(null);
                return;
            }
            case 10: {
                SingleEventLiveData liveData = (SingleEventLiveData) this.target;
                int initialVersion = SingleEventLiveData.INITIAL_VERSION;
                Intrinsics.checkNotNullParameter(liveData, "this$0");
                // LiveData allows setValue only on the main thread. Off the main thread, postValue
                // hands the value over asynchronously, and if several values are posted before it
                // runs, only the last is delivered.
                if (liveData.taskExecutor.isMainThread()) {
                    liveData.setValue(obj);
                } else {
                    liveData.postValue(obj);
                }
                return;
            }
            default: {
                CampaignStatusUpdater updater = (CampaignStatusUpdater) this.target;
                CampaignStatusState state = (CampaignStatusState) obj;
                Intrinsics.checkNotNullParameter(updater, "this$0");
                // The state value is not read. Every emission triggers a refresh on the data
                // source obtained from get().
                updater.dataSource.get().refresh();
                return;
            }
        }
    }

    /**
     * Func1 branch. Most kinds return a new Observable or transformer result built from the
     * target, and the default builds a review-order configuration.
     */
    @Override
    public final Object call(Object obj) {
        switch (this.kind) {
            case 3: {
                AddressRepositoryHolder holder = (AddressRepositoryHolder) this.target;
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Returns a new stream that passes each item through a TaggedCallbackDispatcher
                // built with the holder and tag 5. The incoming observable is left as it is.
                return observable.map(new TaggedCallbackDispatcher(holder, 5));
            }
            case 5: {
                CompletedOrdersSource source = (CompletedOrdersSource) this.target;
                Observable observable = (Observable) obj;
                Objects.requireNonNull(source);
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Scheduler scheduler = source.scheduler;
                Objects.requireNonNull(observable);
                // lift returns a new observable that applies SchedulerOperator with the source's
                // scheduler. The argument observable is only required to be non-null.
                return observable.lift(new SchedulerOperator<>(scheduler));
            }
            // Builds a POST request to the given URL string. fromCallable defers the call until
            // subscription, and each new subscription runs the request again on the source's
            // scheduler.
            case 6: {
                OrderStatusSource source = (OrderStatusSource) this.target;
                String url = (String) obj;
                IxleTraRepository repository = source.repository;
                RequestConfig requestConfig = repository.getRequestConfig();
                Context requestContext = requestConfig.context;
                HttpMethod method = HttpMethod.POST;
                Uri uri = Uri.parse(url);
                AccessTokenSource tokenSource = requestConfig.tokenSource;
                // The request uses the context from the repository's request config, while the
                // client below uses the repository's own context.
                ApiRequest request = new ApiRequest(requestContext, method, uri, tokenSource);
                Context context = repository.context;
                ApiClient client = new ApiClient(context, request);
                ConfigResponseParser parser = new ConfigResponseParser();
                List list = Arrays.asList(new ErrorType[]{ErrorType.OK, ErrorType.PROCESSING});
                return Observable.fromCallable(new ApiRequestCallable(client, parser, list)).subscribeOn(source.scheduler);
            }
            case 17: {
                FavoriteLocationsRepository repository = (FavoriteLocationsRepository) this.target;
                User user = (User) obj;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Observable observable;
                // A null user short-circuits to a single Retrieved result with an empty list and
                // false, without running the lookup chain.
                if (user == null) {
                    EmptyList empty = EmptyList.INSTANCE;
                    FavoriteLocationsResult.Retrieved retrieved = new FavoriteLocationsResult.Retrieved(empty, false);
                    observable = ScalarSynchronousObservable.create(retrieved);
                } else {
                    // For a signed-in user the chain runs the user action as a side effect and
                    // expands the user into favorite ids. It filters and transforms them, maps
                    // each, and gathers them with toList, which emits one list only after the
                    // upstream completes. The list then passes through the callback with the
                    // repository and user and three further flatMap steps.
                    observable = ScalarSynchronousObservable.create(user).doOnNext(new FavoriteLocationsUserAction(repository)).flatMap(new FavoriteIdsFunc(repository, 0)).filter(SharedFilter.INSTANCE).compose(SharedTransform.INSTANCE)
                            .map(new DelegatingHandler(repository, 15)).toList().doOnNext(new ForwardingCallback(repository, user, 3))
                            .flatMap(FunctionDispatcher.kindNine).flatMap(new TaggedCallbackDispatcher(repository, 19)).flatMap(new FavoriteLocationsFunc(repository, 1));
                }
                return observable;
            }
            default: {
                OrderTimeHolder holder = (OrderTimeHolder) this.target;
                IxleTraConfiguration configuration = (IxleTraConfiguration) obj;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Number selectedReadyTime = configuration.getSelectedReadyTime();
                // A null ready time keeps whatever date the holder already has. For example, a
                // config with 1000 sets orderDate to 1000 ms after the epoch, and a following
                // config with null leaves it there.
                if (selectedReadyTime != null) {
                    long longValue = selectedReadyTime.longValue();
                    holder.orderDate = new Date(longValue);
                }
                String timeZone = configuration.getTimeZone();
                // Likewise, a null time zone leaves the previously stored zone in place.
                if (timeZone != null) {
                    holder.timeZone = timeZone;
                }
                // These flags are copied from the settings object as it is at this call, so later
                // changes to the settings do not alter the configuration returned here.
                DefaultSettings settings = holder.dataStore;
                boolean phoneNumberFieldEnabled = settings.phoneNumberFieldEnabled;
                String intentError = settings.intentError;
                boolean readyTimePickerEnabled = settings.readyTimePickerEnabled;
                boolean refreshOnReadyDateChange = settings.refreshOnReadyDateChange;
                boolean tipChangeRefreshEnabled = settings.tipChangeRefreshEnabled;
                Discount discount;
                // A tip applies only when the fulfillment type accepts tips: DELIVERY with
                // tipAcceptedDelivery, or PICKUP with tipAcceptedPickup. For example, PICKUP with
                // tipAcceptedPickup false gives NoDiscount even if tipAcceptedDelivery is true.
                if (!(configuration.getFulfillmentType() == OrderConveyance.FulfillmentType.DELIVERY && configuration.getTipAcceptedDelivery())
                        && !(configuration.getFulfillmentType() == OrderConveyance.FulfillmentType.PICKUP && configuration.getTipAcceptedPickup())) {
                    discount = Discount.NoDiscount.INSTANCE;
                } else {
                    DefaultSettings currentSettings = holder.dataStore;
                    // Percent mode takes the percentage straight from the configuration.
                    if (currentSettings.usePercentTip) {
                        int tipPercent = configuration.getTipPercent();
                        discount = new Discount.Percent(tipPercent);
                    } else {
                        long tipAmount;
                        // With tip-change refresh on, the settings' default custom tip wins over
                        // the configuration. Otherwise the configuration's tip dollar amount is
                        // used, and a null amount becomes Monetary(0).
                        if (tipChangeRefreshEnabled) {
                            tipAmount = currentSettings.defaultCustomTip;
                        } else {
                            MonetaryValue tipDollars = configuration.getTipDollars();
                            tipAmount = tipDollars != null ? tipDollars.getAmount() : 0L;
                        }
                        discount = new Discount.Monetary(tipAmount);
                    }
                }
                boolean multipleCardsEnabled = holder.dataStore.multipleCardsEnabled;
                // The date and zone are read after the updates above. They reflect this
                // configuration when it supplied them, and otherwise hold earlier values, which
                // may be unset.
                Date orderDate = holder.orderDate;
                String holderTimeZone = holder.timeZone;
                boolean curbsidePickupSelected = configuration.getCurbsidePickupSelected();
                OrderConveyance.VehicleDetails vehicleDetails = configuration.getVehicleDetails();
                // The positional arguments must stay in this order to match the constructor's
                // parameters.
                return new ReviewOrderConfiguration(phoneNumberFieldEnabled, intentError, readyTimePickerEnabled, refreshOnReadyDateChange, tipChangeRefreshEnabled, discount, multipleCardsEnabled, orderDate, holderTimeZone, curbsidePickupSelected, vehicleDetails);
            }
        }
    }

    /**
     * kind picks the branch in every interface method, and target is cast according to that
     * branch.
     */
    public ListenerAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Object target;
    public final int kind;
}
