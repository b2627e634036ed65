/*
 * Packs many small callbacks into one class: each instance holds a kind number and a captured
 * target, and each interface method casts the target and its argument to the types that branch
 * expects and runs it. Within a method, a switch on kind picks the branch, and any kind not listed
 * falls into the default branch, so a kind that does not match its target surfaces as a
 * ClassCastException rather than as a no-op. The methods accept(), isSameOrderConfiguration,
 * apply2, onComplete, handle and then ignore kind and use one fixed target type. The branches
 * filter events, post events to relays, build stream pipelines, update views and forward to other
 * helpers.
 */
package app.levelup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationVisitBasedStatusV1;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;
import com.meldelia.levelup.core.net.api.ApiException;
import com.meldelia.levelup.ui.activity.LevelUpCodeActivityB;
import com.meldelia.levelup.ui.databinding.LevelupFragmentSelbeRenBinding;
import com.meldelia.levelup.ui.fragment.PaymentMethodMultiCardFragment;
import com.meldelia.levelup.ui.fragment.rewards.ModularLoyaltyProgressFragment;
import com.meldelia.levelup.ui.screen.contentfeed.items.ContentFeedTabFragment;
import com.meldelia.levelup.ui.screen.deliveryaddress.view.edit.EditDeliveryAddressFragment;
import com.meldelia.levelup.ui.screen.faq.view.feedback.FaqFeedbackFragment;
import com.meldelia.levelup.ui.screen.home.view.HomeFragment;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;
import com.meldelia.levelup.ui.screen.menu.view.activity.IxleTraMenuActivity;
import com.meldelia.levelup.ui.screen.revieworder.ReviewOrderActivity;
import com.meldelia.levelup.ui.screen.wallet.views.WalletFragment;
import com.meldelia.levelup.ui.view.CarouselView;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import loaders.CodeStatusLoader;
import app.checkout2.CreditCardsUseCase;
import loaders.StateLoader;

import navigation.NavCommand;
import navigation.NavigateTo;

/**
 * Shared callback implementation; {@code kind} selects which behaviour runs for the captured {@code target}.
 */
public final class DispatchingCallback implements EventStore.Callback, deferred.DeferredComponent.Handler,
        tasks.CompletionListener, actions.ItemCallback, tasks.TaskContinuation, rxfunctions.Filter,
        actions.ResultCallback, actions.ValueCallback, rxfunctions.Mapper, Observer, watchers.Watcher.Listener,
        SearchView.OnCloseListener, rxfunctions.Sink, reactive.StreamTransformer {

    /**
     * Selects the branch in each switch; it is fixed at construction and must agree with the
     * runtime type of target, because every branch casts target without a check.
     */
    public final int kind;
    /**
     * The captured object the chosen branch works on, such as a view model, fragment, activity,
     * store, emitter or latch; each branch casts it to a different type.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second; e.g. kind 6 with a LevelUpCodeActivityB target
     * makes accept route code-status results to that activity.
     */
    public DispatchingCallback(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    /**
     * Predicate where true keeps the value; kinds 9, 13 and 22 have their own branches and every
     * other kind treats the target as an OrderTracker.
     */
    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 9: {
                checkout2.CheckoutViewModel viewModel = (checkout2.CheckoutViewModel) target;
                checkout.CheckoutEvent event = (checkout.CheckoutEvent) obj;
                // The Kotlin null checks throw if the target or the event is null, before any
                // filtering happens.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                // Drops Refresh and Dismiss checkout events and passes every other event type.
                return !(event instanceof checkout.CheckoutEvent.Refresh
                        || event instanceof checkout.CheckoutEvent.Dismiss);
            }
            case 13: {
                screens.ScreenViewModel viewModel = (screens.ScreenViewModel) target;
                screenevents.ScreenEvent event = (screenevents.ScreenEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
                // Rejects Started and Stopped events unless the event is also a Restarted, and
                // passes all other screen events; e.g. a plain Stopped gives false, while a
                // Restarted that is also a Started subtype gives true.
                return !((event instanceof screenevents.ScreenEvent.Started
                        || event instanceof screenevents.ScreenEvent.Stopped)
                        && !(event instanceof screenevents.ScreenEvent.Restarted));
            }
            case 22: {
                cart.CartStore store = (cart.CartStore) target;
                cartresults.CartResult result = (cartresults.CartResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                // Passes only a Fetched or Modified result whose failure is a Coded failure with a
                // code other than 1; a code of 1, a non-Coded failure, a null failure or any other
                // result type ends at return false.
                if (result instanceof cartresults.CartResult.Fetched) {
                    util.Outcome.Failure failure = ((cartresults.CartResult.Fetched) result).failure;
                    if (failure instanceof util.Outcome.Failure.Coded
                            && ((util.Outcome.Failure.Coded) failure).code != 1) {
                        return true;
                    }
                } else if (result instanceof cartresults.CartResult.Modified) {
                    util.Outcome.Failure failure = ((cartresults.CartResult.Modified) result).failure;
                    if (failure instanceof util.Outcome.Failure.Coded
                            && ((util.Outcome.Failure.Coded) failure).code != 1) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                orders.OrderTracker tracker = (orders.OrderTracker) target;
                orders.OrderTracker.Snapshot snapshot = (orders.OrderTracker.Snapshot) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snapshot, "it");
                // Rejects a Cancelled status, and a Pending status whose snapshot index is -1;
                // e.g. Pending at index 0 passes, Pending at index -1 does not.
                orders.OrderStatus status = snapshot.status;
                return !(status instanceof orders.OrderStatus.Cancelled
                        || status instanceof orders.OrderStatus.Pending && snapshot.index == -1);
            }
        }
    }

    /**
     * Consumer with two branches: kind 6 routes a code-status result for LevelUpCodeActivityB, and
     * every other kind advances a CarouselView by one page on each tick.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 6: {
                LevelUpCodeActivityB activity = (LevelUpCodeActivityB) target;
                CodeStatusLoader.Status status = (CodeStatusLoader.Status) obj;
                Objects.requireNonNull(activity);
                // A Checked status navigates onward when verification is required and otherwise
                // proceeds at once; a Failed status also proceeds, and any other status type does
                // nothing.
                if (status instanceof CodeStatusLoader.Status.Checked) {
                    if (((CodeStatusLoader.Status.Checked) status).verificationRequired) {
                        // Builds a single NavigateTo command for the Next destination, which is
                        // wrapped in a one-element array because execute takes a batch of
                        // commands.
                        NavigateTo command = new NavigateTo(destinations.Destination.Next.INSTANCE, null, false, false, true);
                        app.navigation.navigator.Navigator navigator = ui.NavigatorFactory.forActivity(activity);
                        NavCommand[] commands = {command};
                        ((navigators.BaseNavigator) navigator).execute(commands);
                    } else {
                        activity.proceed();
                    }
                } else if (status instanceof CodeStatusLoader.Status.Failed) {
                    activity.proceed();
                }
                return;
            }
            default: {
                CarouselView carousel = (CarouselView) target;
                Long tick = (Long) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carousel, "this$0");
                // item stays 0 only when the next index equals the adapter count; e.g. with 3
                // pages, page 2 gives next index 3, equal to the count, so the pager returns to
                // page 0, while page 1 moves to 2.
                int item = 0;
                int nextItem = carousel.viewPager.getCurrentItem() + 1;
                // Without an adapter there is no count to compare with, so the index simply
                // increments.
                if (carousel.viewPager.getAdapter() != null) {
                    pager.PageAdapter adapter = carousel.viewPager.getAdapter();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(adapter);
                    // Wrap around to the first page after the last one.
                    if (nextItem != adapter.getCount()) {
                        item = nextItem;
                    }
                } else {
                    item = nextItem;
                }
                carousel.viewPager.setCurrentItem(item);
                return;
            }
        }
    }

    /**
     * Takes no argument and ignores kind: the target is always a MapScreen, whose view is made
     * visible.
     */
    @Override
    public void accept() {
        app.map.MapScreen screen = (app.map.MapScreen) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.view.setVisibility(View.VISIBLE);
    }

    /**
     * Kind 8 stores a loyalty visit status on the fragment; every other kind opens the given
     * coordinates in an external map app from MapActivity.
     */
    @Override
    public void call(Object obj) {
        switch (kind) {
            case 8: {
                ModularLoyaltyProgressFragment fragment = (ModularLoyaltyProgressFragment) target;
                CampaignRepresentationVisitBasedStatusV1 status = (CampaignRepresentationVisitBasedStatusV1) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the fragment is null-checked, so a null status replaces any status stored
                // earlier.
                fragment.visitStatus = status;
                return;
            }
            default: {
                MapActivity activity = (MapActivity) target;
                maplocation.MapViewModel.Coordinates coordinates = (maplocation.MapViewModel.Coordinates) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                double latitude = coordinates.latitude;
                double longitude = coordinates.longitude;
                Context applicationContext = activity.getApplicationContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
                // Builds a map URI from the latitude, longitude and the app's display name, then
                // turns that URI into an Intent.
                Intent intent = util.MapIntents.toIntent(util.MapIntents.buildUri(latitude, longitude,
                        extensions.ContextExtensions.getDisplayName(applicationContext)));
                // Starts the intent only when some installed activity can resolve it, so a device
                // without a matching app skips the request instead of startActivity throwing
                // ActivityNotFoundException.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                return;
            }
        }
    }

    /**
     * Reports whether the previous and the new cart update keep the same order configuration;
     * ignores kind and always treats the target as a CartUpdater.
     */
    @Override
    public boolean isSameOrderConfiguration(Object action, Object event) {
        app.cart2.CartUpdater updater = (app.cart2.CartUpdater) target;
        app.cart2.CartUpdater.Update lastUpdate = (app.cart2.CartUpdater.Update) action;
        app.cart2.CartUpdater.Update newUpdate = (app.cart2.CartUpdater.Update) event;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updater, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastUpdate, "lastUpdate");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newUpdate, "newUpdate");
        app.cart2.CartEvent cartEvent = newUpdate.event;
        Cart lastCart = lastUpdate.cart;
        Cart newCart = newUpdate.cart;
        // Only checks that the updater's comparer exists; the comparison itself is done inline
        // below.
        Objects.requireNonNull(updater.comparer);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lastCart, "lastCart");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCart, "newCart");
        boolean isCleared = cartEvent instanceof app.cart2.CartEvent.Cleared;
        boolean same = false;
        // Cleared, DeliveryAddressChanged and Submitted events always count as a different
        // configuration, leaving same false.
        if (!isCleared) {
            boolean isDeliveryAddressChange = cartEvent instanceof app.cart2.CartEvent.DeliveryAddressChanged;
            if (!isDeliveryAddressChange && !(cartEvent instanceof app.cart2.CartEvent.Submitted)) {
                IxleTraConfiguration lastConfiguration = lastCart.getConfiguration();
                IxleTraConfiguration newConfiguration = newCart.getConfiguration();
                boolean sameFulfillment = lastConfiguration.getFulfillmentType() == newConfiguration.getFulfillmentType();
                boolean sameAddress = kotlin.jvm.internal.Intrinsics.areEqual(lastConfiguration.getCartDeliveryAddress().getId(),
                        newConfiguration.getCartDeliveryAddress().getId());
                boolean sameLocation = kotlin.jvm.internal.Intrinsics.areEqual(lastConfiguration.getLastPickupLocationId(),
                        newConfiguration.getLastPickupLocationId());
                // A previous address id of null counts as a match; e.g. last id null and new id 42
                // still gives same when fulfillment and location agree.
                boolean noLastAddress = !isDeliveryAddressChange
                        && lastConfiguration.getCartDeliveryAddress().getId() == null;
                // A previous pickup location of null also matches, except for a
                // PickupLocationChanged event, where the two ids must be equal.
                boolean noLastLocation = !(cartEvent instanceof app.cart2.CartEvent.PickupLocationChanged)
                        && lastConfiguration.getLastPickupLocationId() == null;
                // All three must hold: the same fulfillment type, a matching or absent previous
                // address, and a matching or absent previous location.
                if (sameFulfillment && (sameAddress || noLastAddress) && (sameLocation || noLastLocation)) {
                    same = true;
                }
            }
        }
        return same;
    }

    /**
     * Attaches a pipeline to the incoming stream; every branch switchMaps into a function object
     * bound to the same target, with a fixed kind picking that function's behaviour.
     */
    @Override
    public reactive.StreamSource transformSource(reactive.Stream source) {
        switch (kind) {
            case 0: {
                loaders.SwitchLoader loader = (loaders.SwitchLoader) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
                return source.switchMap(new dispatch.DispatchingFunction(loader, 2));
            }
            case 1: {
                StateLoader loader = (StateLoader) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
                // Folds each switched result into a StateLoader.State with StateReducer, starting
                // from the seed State given to scan, maps it to a view state and lets through only
                // values that differ from the previous one.
                return source.switchMap(new dispatch.DispatchingFunction(loader, 5))
                        .scan(new StateLoader.State(null, null, 3, null), new reducers.StateReducer(loader, 0))
                        .map(mappers.ViewStateMapper.INSTANCE).distinctUntilChanged();
            }
            case 2: {
                cart.CartLoader loader = (cart.CartLoader) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loader, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "cartSource");
                return source.switchMap(new dispatch.DispatchingFunction(loader, 23));
            }
            case 3: {
                stores.SyncStore store = (stores.SyncStore) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
                // Loading is placed before anything the switched stream produces, so subscribers
                // see it first.
                return source.switchMap(new dispatch.DispatchingFunction(store, 26))
                        .startWith(stores.SyncStore.Result.Loading.INSTANCE);
            }
            // Every kind other than 0 to 3 treats the target as a RewardStore.
            default: {
                rewards.RewardStore store = (rewards.RewardStore) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(store, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "source");
                return source.switchMap(new rewards.RewardActionFunction(store, 0));
            }
        }
    }

    /**
     * Combines app constants with loaded credit cards for PaymentMethodMultiCardFragment; ignores
     * kind and returns the Done singleton as a completion signal.
     */
    @Override
    public Object apply2(Object t, Object u) {
        PaymentMethodMultiCardFragment fragment = (PaymentMethodMultiCardFragment) target;
        app.checkout2.AppConstantsResult appConstantResult = (app.checkout2.AppConstantsResult) t;
        CreditCardsUseCase.CreditCardResult.CardsLoaded cardsLoaded = (CreditCardsUseCase.CreditCardResult.CardsLoaded) u;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Cards are set first, whether or not the constants have loaded.
        fragment.setCards(cardsLoaded.cards);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appConstantResult, "appConstantResult");
        // Only a Loaded result with a non-null allowMultipleCreditCards flag updates the adapter
        // and the button; otherwise the button keeps its current text.
        if (appConstantResult instanceof app.checkout2.AppConstantsResult.Loaded) {
            Boolean allowMultiple = ((app.checkout2.AppConstantsResult.Loaded) appConstantResult).constants.allowMultipleCreditCards();
            if (allowMultiple != null) {
                boolean booleanValue = allowMultiple;
                adapters.PaymentCardAdapter adapter = fragment.adapter;
                if (adapter == null) {
                    // Throws when the adapter was never initialised, so this must run after the
                    // fragment has set its adapter up.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                adapter.notifyDataSetChanged();
                adapter.allowMultiple = booleanValue;
                // Picks the add-card label when multiple cards are allowed and the set-card label
                // when only one is.
                int textRes = booleanValue
                        ? com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_payment_method_add_payment_card_button
                        : com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_payment_method_set_payment_card_button;
                TextView button = fragment.getBinding().addPaymentMethodButton;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(button, "binding.levelupFragmentP\u2026ardAddPaymentMethodButton");
                button.setText(textRes);
            }
        }
        return units.Done.INSTANCE;
    }

    /**
     * Observer for LiveData updates; kinds 12, 15 and 18 forward the event unchanged to the
     * owner's event relay, while the other kinds update a field, toggle a bottom sheet, show a
     * prompt or hand a payload to the fragment.
     */
    @Override
    public void onChanged(Object t) {
        switch (kind) {
            case 10: {
                ContentFeedTabFragment fragment = (ContentFeedTabFragment) target;
                Boolean active = (Boolean) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "it");
                // The check above throws on a null emission, so only a real Boolean is unboxed
                // into the field.
                fragment.active = active;
                return;
            }
            case 12: {
                EditDeliveryAddressFragment fragment = (EditDeliveryAddressFragment) target;
                addressevents.AddressEvent event = (addressevents.AddressEvent) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Reads the relay through getValue on each event, then posts the event exactly as
                // received.
                relays.EventRelay eventRelay = (relays.EventRelay) fragment.eventRelay.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(event, "it");
                eventRelay.post(event);
                return;
            }
            case 14: {
                FaqFeedbackFragment fragment = (FaqFeedbackFragment) target;
                viewevents.ViewEvent viewEvent = (viewevents.ViewEvent) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                payloads.EventPayload payload = viewEvent.payload;
                // Only a Submitted payload becomes a Submit action carrying its feedback text; any
                // other payload, or none, is ignored.
                if (payload != null && payload instanceof faq.FaqFeedbackPayload.Submitted) {
                    ((relays.EventRelay) fragment.eventRelay.getValue()).post(
                            new faq.FaqFeedbackAction.Submit(((faq.FaqFeedbackPayload.Submitted) payload).feedback));
                }
                return;
            }
            case 15: {
                HomeFragment fragment = (HomeFragment) target;
                home.HomeEvent event = (home.HomeEvent) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                relays.EventRelay eventRelay = (relays.EventRelay) fragment.eventRelay.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(event, "it");
                eventRelay.post(event);
                return;
            }
            case 18: {
                IxleTraMenuActivity activity = (IxleTraMenuActivity) target;
                menu.MenuEvent event = (menu.MenuEvent) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                relays.EventRelay eventRelay = (relays.EventRelay) activity.eventRelay.getValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(event, "it");
                eventRelay.post(event);
                return;
            }
            case 20: {
                LevelupFragmentSelbeRenBinding binding = (LevelupFragmentSelbeRenBinding) target;
                units.Done signal = (units.Done) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$binding");
                FrameLayout bottomSheet = binding.recentOrdersBottomSheet;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bottomSheet, "binding.recentOrdersBottomSheet");
                // Looks up the behaviour attached to the bottom sheet view;
                // BottomSheetBehavior.from throws if the view has no such behaviour.
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(behavior, "from(favoriteOrdersContainer)");
                // Toggle between collapsed (4) and expanded (3).
                if (behavior.getState() == 4) {
                    behavior.setState(3);
                } else {
                    // Any state other than collapsed, including expanded, dragging or settling,
                    // leads to collapsed.
                    behavior.setState(4);
                }
                return;
            }
            case 23: {
                ReviewOrderActivity activity = (ReviewOrderActivity) target;
                revieworder.ReviewOrderEvent event = (revieworder.ReviewOrderEvent) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // Shows the event's payload as a prompt and passes a callback bound to this
                // activity and event to handle the response.
                activity.getPromptHandler().show(event.payload, new revieworder.ReviewOrderCallback(activity, event));
                return;
            }
            default: {
                WalletFragment fragment = (WalletFragment) target;
                viewevents.ViewEvent viewEvent = (viewevents.ViewEvent) t;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Every kind not listed treats the target as a WalletFragment and passes the
                // payload to handleEvent without a null check.
                fragment.handleEvent(viewEvent.payload);
                return;
            }
        }
    }

    /**
     * Turns a finished string task into a stream emission; ignores kind and emits exactly one
     * Result for each completed task.
     */
    @Override
    public void onComplete(tasks.TaskResult task) {
        reactive.StreamEmitter emitter = (reactive.StreamEmitter) target;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emitter, "$emitter");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            String result = (String) task.getResult();
            // A null or blank string counts as Empty rather than Success; e.g. "   " emits Empty,
            // while "abc" emits Success holding "abc".
            if (result == null || kotlin.text.StringsKt.isBlank(result)) {
                fetch.StringFetcher.Result.Empty empty = fetch.StringFetcher.Result.Empty.INSTANCE;
                ((emitters.EmitterSource.Emitter) emitter).emit(empty);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(result, "result");
                fetch.StringFetcher.Result.Success success = new fetch.StringFetcher.Result.Success(result);
                ((emitters.EmitterSource.Emitter) emitter).emit(success);
            }
        } else {
            // An unsuccessful task emits the Failure singleton; the task's exception is not passed
            // on.
            fetch.StringFetcher.Result.Failure failure = fetch.StringFetcher.Result.Failure.INSTANCE;
            ((emitters.EmitterSource.Emitter) emitter).emit(failure);
        }
    }

    /**
     * Mapping function with three branches; any Throwable thrown inside, checked ones included,
     * leaves through rethrow without being wrapped.
     */
    @Override
    public Object apply(Object obj) {
        try {
            switch (kind) {
                case 3: {
                    lambdas.UnaryFunction resumeFunction = (lambdas.UnaryFunction) target;
                    Throwable error = (Throwable) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resumeFunction, "$resumeFunction");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error, "it");
                    // Any other error is rethrown unchanged, so only an ApiException reaches
                    // resumeFunction, whose return value becomes the result.
                    if (!(error instanceof ApiException)) {
                        throw error;
                    }
                    return resumeFunction.invoke(error);
                }
                case 4: {
                    orderstatus.StatusFilter filter = (orderstatus.StatusFilter) target;
                    orderdata.OrderSnapshot snapshot = (orderdata.OrderSnapshot) obj;
                    Objects.requireNonNull(filter);
                    // Returns Boolean true for every state except PROCESSING; the filter object is
                    // only null-checked and not otherwise used.
                    return snapshot.state != orderstate.OrderState.PROCESSING;
                }
                default: {
                    ixletra.cart.CartAction.SaveCartItem item = (ixletra.cart.CartAction.SaveCartItem) target;
                    cartactions.CartActionResult actionResult = (cartactions.CartActionResult) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$item");
                    // Ignores the action result and builds a Saved display state from the captured
                    // item's title, details, id and extras.
                    return new app.menu.item.DisplayState.Saved(item.title, item.details, item.id, item.extras);
                }
            }
        } catch (Throwable thrown) {
            // rethrow throws the original throwable itself; putting throw in front only lets this
            // path end the method in the language's eyes.
            throw rethrow(thrown);
        }
    }

    @Override
    public void handle(deferred.ComponentProvider provider) {
        // Ignores kind and forwards the target, cast to AnalyticsDeferredProxy, together with the
        // provider to a static method on that class.
        AnalyticsDeferredProxy.a((AnalyticsDeferredProxy) target, provider);
    }

    @Override
    public Object then(tasks.TaskResult task) {
        // Ignores kind and returns whatever the static Utils method gives for the captured
        // CountDownLatch and the task.
        return Utils.c((CountDownLatch) target, task);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original throwable propagates as is,
        // checked exceptions included, without being declared.
        throw (T) thrown;
    }
}
