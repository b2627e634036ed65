/*
 * Bundles many single-method callbacks into one object: the constructor fixes an integer kind and
 * a target. The call, apply, onChanged, run and call_1 methods each switch on kind and pick a body
 * that casts target and the incoming value to the types that body needs. The one-argument test,
 * the two-argument test and accept never read kind. One kind number means different things in
 * different methods, for example 0 is a switchMap in apply but a state write in onChanged. Both
 * fields are final, so every effect lands on the target or on objects reached through it.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsClient;

import kotlin.Pair;
import kotlin.Unit;

import cache.ResponseCache;

import app.callbacks.ListenerAdapter;

import kotlin.collections.ArraysKt;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.SupportFaq;
import com.meldelia.levelup.core.model.ixletra.Order;
import com.meldelia.levelup.ui.activity.FaqLandingActivity;
import com.meldelia.levelup.ui.activity.StringLengthComparator;
import com.meldelia.levelup.ui.activity.TieBreakingComparator;
import com.meldelia.levelup.ui.callback.PaymentMethodRefreshCallback;
import com.meldelia.levelup.ui.databinding.LevelupActivityMenuItemBinding;
import com.meldelia.levelup.ui.fragment.rewards.MerchantRewardsFragment;
import com.meldelia.levelup.ui.fragment.rewards.ModularMerchantRewardsFragment;
import com.meldelia.levelup.ui.screen.contentfeed.view.ContentFeedContainerFragment;
import com.meldelia.levelup.ui.screen.developer.configuration.view.ConfigurationEditorFragment;
import com.meldelia.levelup.ui.screen.faq.view.feedback.FaqFeedbackFragment;
import com.meldelia.levelup.ui.screen.allevex.navigation.FavoriteOrdersNavigationRouter;
import com.meldelia.levelup.ui.screen.map.view.MapActivity;
import com.meldelia.levelup.ui.screen.menu.action.MenuItemActionRouter;
import com.meldelia.levelup.ui.screen.menuitem.view.MenuItemActivity;
import com.meldelia.levelup.ui.screen.selberen.view.SelbeRenFragment;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.views.PayScreenFragment;
import com.meldelia.levelup.ui.screen.readytimepicker.view.ReadyTimePickerBottomSheetDialogFragment;
import com.meldelia.levelup.ui.screen.wallet.views.WalletFragment;


import configuration.ConfigurationItem;

import configurationactions.ConfigurationAction;

import contentfeed.ContentFeedEvent;

import contentfeedview.BottomNavigationController;

import data.ApiClient;
import data.ConstantsLoader;
import data.CredentialsRepository;
import data.LocationTask;
import data.OrderRepository;
import data.TaskRunner;

import destinations.Destination;

import io.reactivex.disposables.CompositeDisposable;

import enums.EnumOrdinals;

import errors.ErrorReporter;


import app.levelup.adapter.FaqAdapter;

import faqfeedback.FaqFeedbackState;

import allevex.FavoriteOrdersDestination;

import app.checkout2.ApiCredentials;
import features.CheckoutCallback;
import app.checkout2.CreditCardsUseCase;
import features.CredentialsLoader;
import features.FaqResult;
import features.ItemStream;
import app.checkout2.LocationHolder;
import features.OrderCallback;
import features.StreamFunction;
import app.checkout2.SuggestedOrderStore;

import handlers.ResultHandlers;

import kotlin.jvm.internal.Intrinsics;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.NoWhenBranchMatchedException;

import listeners.ClickCallback;

import checkout.locations.MapEvent;

import mapscreen.MapViewModel;

import kotlin.collections.MapsKt;

import menuactions.MenuDestination;

import menuitemstate.MenuItemState;

import menuitemui.EmptyClickListener;

import selberen.SelbeRenState;

import navcommands.LocationPickerContract;
import navcommands.NavigationCommand;
import navcommands.OpenDestinationCommand;

import navigation.BaseNavigator;
import app.navigation.navigator.Navigator;

import navigationutils.Navigation;


import ordering.OrderProcessor;
import ordering.OrderRequest;

import payscreen.PayScreenAction;

import persistence.LocationMappers;
import persistence.ResultMappers;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.functions.Action;
import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import readytime.ReadyTimeSelection;

import rendering.StateRenderer;

import resources.DrawableResources;

import results.ActivityResults;

import runtime.MutableState;

import io.reactivex.Single;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import rx.functions.Func1;

import app.analytics.ScreenEvent;
import screenevents.ScreenResult;

import screens.ScreenConfiguration;
import screens.ScreenViewModel;

import snackbars.Snackbars;

import kotlin.text.StringsKt;

import tracking.Analytics;

import walletstate.WalletUpdate;

/**
 * Shared callback that runs the body selected by {@code kind} against {@code target}.
 */
public final class DispatchCallback implements Observer, Action, Func1, Consumer,
        PaymentMethodRefreshCallback.Listener, Predicate, BiPredicate, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,
        ObservableTransformer {
    /**
     * Chooses the branch inside whichever interface method is called. A value that no case matches
     * falls to that method's default branch, which still casts target, so a mismatched pairing
     * shows up as a ClassCastException.
     */
    public final int kind;
    /**
     * Receiver of the work, cast per branch to a fragment, activity, view model, repository holder
     * or similar; it is held by a plain strong reference for as long as this callback lives.
     */
    public final Object target;

    @Override
    public boolean test(Object o) {
        // Casting first means any input that is not a MapEvent throws ClassCastException instead
        // of returning false.
        MapEvent event = (MapEvent) o;
        // Here && binds tighter than ||, so Reload and Initial always pass, while Refresh passes
        // only when its force flag is set. Any other MapEvent subtype is rejected.
        return event instanceof MapEvent.Reload || event instanceof MapEvent.Initial
                || event instanceof MapEvent.Refresh && ((MapEvent.Refresh) event).force;
    }

    @Override
    public Object call(Object o) {
        // Kinds 4, 5, 6, 8 and 24 map the input to a result or a reactive source; every other kind
        // ignores the input and wraps target.
        switch (kind) {
            case 4:
                {
                    CredentialsLoader loader = (CredentialsLoader) target;
                    ApiCredentials credentials = (ApiCredentials) o;
                    CredentialsRepository repository = loader.repository;
                    long id = credentials.id;
                    String apiKey = credentials.apiKey;
                    // The RxJava 1 result of fetch is bridged to an RxJava 2 Single and mapped
                    // through the credentials mapper. Errors are turned into a value by the
                    // handler, so fetch failures reach subscribers as that value rather than as
                    // onError.
                    return RxJavaInterop.toSingle(repository.api.fetch(id, apiKey)).map(ResultMappers.CREDENTIALS_MAPPER)
                            .onErrorReturn(ResultHandlers.CREDENTIALS_HANDLER);
                }
            case 5:
                {
                    CreditCardsUseCase useCase = (CreditCardsUseCase) target;
                    List list = (List) o;
                    // Passes the list straight to the use case; its element type is not checked
                    // here.
                    return useCase.processCards(list);
                }
            case 6:
                {
                    SuggestedOrderStore store = (SuggestedOrderStore) target;
                    LocationHolder holder = (LocationHolder) o;
                    Location location = holder.location;
                    // LocationTask runs when the Single is subscribed, not when call returns.
                    // Failures go to a CheckoutCallback built with the store, which supplies the
                    // onErrorReturn value.
                    return Single.fromCallable(new LocationTask(location, 0)).map(LocationMappers.REWARDS_MAPPER)
                            .onErrorReturn(new CheckoutCallback(store, 6));
                }
            case 8:
                {
                    OrderProcessor processor = (OrderProcessor) target;
                    Order order = (Order) o;
                    OrderRepository repository;
                    // repository is assigned inside the constructor call, so the request and the
                    // load below share the very same repository instance.
                    OrderRequest request = new OrderRequest(repository = processor.repository, order);
                    // subscribeOn moves the subscription to load, and the work it starts, onto the
                    // processor's scheduler. Each loaded result is then flatMapped through an
                    // OrderCallback that holds the request.
                    return repository.load(order).flatMap(new OrderCallback(request, 9)).subscribeOn(processor.scheduler);
                }
            case 24:
                {
                    ScreenViewModel viewModel = (ScreenViewModel) target;
                    Long value = (Long) o;
                    // Auto-unboxing throws NullPointerException if the emitted Long is null.
                    long longValue = value;
                    ScreenEvent.Tick event = new ScreenEvent.Tick(longValue);
                    // An input of 3 becomes ScreenEvent.Tick(3), and whatever dispatch returns is
                    // the mapped value.
                    return viewModel.events.dispatch(event);
                }
            default:
                {
                    ScreenConfiguration configuration = (ScreenConfiguration) target;
                    // The input is ignored, and the same configuration object is wrapped on every
                    // call.
                    return new ScreenResult.Configured(configuration);
                }
        }
    }

    @Override
    public boolean test(Object o1, Object o2) {
        ItemStream.Snapshot previous = (ItemStream.Snapshot) o1;
        ItemStream.Snapshot current = (ItemStream.Snapshot) o2;
        // A snapshot with forceUpdate set never compares equal to its predecessor. Otherwise only
        // the values are compared, null-safely, through Intrinsics.areEqual. Example: previous 5
        // and current 5 with forceUpdate false gives true; the same pair with forceUpdate true
        // gives false.
        return current.forceUpdate ? false : Intrinsics.areEqual(current.value, previous.value);
    }

    @Override
    public ObservableSource apply(Observable source) {
        // Each kind wraps target in a StreamFunction with a different selector number. switchMap
        // disposes the inner source built for the previous upstream item as soon as a new item
        // arrives, so only the latest item's stream keeps emitting.
        switch (kind) {
            case 0:
                {
                    return source.switchMap(new StreamFunction(target, 10));
                }
            case 1:
                {
                    return source.switchMap(new StreamFunction(target, 13));
                }
            case 2:
                {
                    return source.switchMap(new StreamFunction(target, 20));
                }
            default:
                {
                    return source.switchMap(new StreamFunction(target, 28));
                }
        }
    }

    @Override
    public void onChanged(Object o) {
        // LiveData entry point: o is the value just posted, and each branch casts it to the type
        // that branch expects.
        switch (kind) {
            case 0:
                {
                    MutableState state = (MutableState) target;
                    // Copies each observed value into the state as it is, null included.
                    state.setValue(o);
                    return;
                }
            case 13:
                {
                    ContentFeedContainerFragment fragment = (ContentFeedContainerFragment) target;
                    ContentFeedEvent event = (ContentFeedEvent) o;
                    // Events are compared by equality against singleton instances; any other
                    // ContentFeedEvent is ignored.
                    if (Intrinsics.areEqual(event, ContentFeedEvent.OpenDestination.INSTANCE)) {
                        // The navigator found here is cast to BaseNavigator below, so this branch
                        // requires a BaseNavigator implementation.
                        Navigator navigator = Navigation.findNavigator(fragment, 0);
                        NavigationCommand[] commands = {new OpenDestinationCommand(Destination.Main.INSTANCE, null, true, false, true)};
                        ((BaseNavigator) navigator).navigate(commands);
                    } else if (Intrinsics.areEqual(event, ContentFeedEvent.ShowRewards.INSTANCE)) {
                        BottomNavigationController controller = fragment.getNavigationController();
                        // The rewards item is first marked selected on the navigation view, and
                        // then the controller switches to that same tab, which keeps the
                        // highlighted item and the shown tab in step.
                        controller.navigationView.setSelectedItemId(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_content_feed_bottom_navigation_action_rewards);
                        controller.selectTab(com.kurejuicebar.kurejuicebar.android.app.R.id.levelup_content_feed_bottom_navigation_action_rewards,
                                true);
                    }
                    return;
                }
            case 14:
                {
                    ConfigurationEditorFragment fragment = (ConfigurationEditorFragment) target;
                    ConfigurationItem item = (ConfigurationItem) o;
                    // Only the item's key is passed in the Edit action, not the whole item.
                    fragment.getViewModel().onAction(new ConfigurationAction.Edit(item.key));
                    return;
                }
            case 15:
                {
                    FaqFeedbackFragment fragment = (FaqFeedbackFragment) target;
                    FaqFeedbackState state = (FaqFeedbackState) o;
                    // The renderer is fetched through getValue on every change instead of being
                    // cached here, and it is used without a type argument.
                    StateRenderer renderer = (StateRenderer) fragment.renderer.getValue();
                    renderer.render(state);
                    return;
                }
            case 21:
                {
                    SelbeRenFragment fragment = (SelbeRenFragment) target;
                    SelbeRenState state = (SelbeRenState) o;
                    StateRenderer<SelbeRenState> renderer = fragment.getRenderer();
                    renderer.render(state);
                    return;
                }
            case 22:
                {
                    PayScreenFragment fragment = (PayScreenFragment) target;
                    // The posted value is ignored; any change triggers a reload with the flag
                    // false.
                    fragment.getViewModel().dispatch(new PayScreenAction.Reload(false));
                    return;
                }
            case 23:
                {
                    ReadyTimePickerBottomSheetDialogFragment fragment = (ReadyTimePickerBottomSheetDialogFragment) target;
                    ReadyTimeSelection selection = (ReadyTimeSelection) o;
                    Fragment parentFragment = fragment.getParentFragment();
                    // The listener is resolved on each selection. The parent fragment wins when it
                    // implements Listener; otherwise the hosting activity is tried.
                    boolean parentIsListener = parentFragment instanceof ReadyTimePickerBottomSheetDialogFragment.Listener;
                    ReadyTimePickerBottomSheetDialogFragment.Listener listener = null;
                    ReadyTimePickerBottomSheetDialogFragment.Listener parentListener;
                    if (parentIsListener) {
                        parentListener = (ReadyTimePickerBottomSheetDialogFragment.Listener) parentFragment;
                    } else {
                        parentListener = null;
                    }
                    if (parentListener == null) {
                        FragmentActivity activity = fragment.getActivity();
                        if (activity instanceof ReadyTimePickerBottomSheetDialogFragment.Listener) {
                            listener = (ReadyTimePickerBottomSheetDialogFragment.Listener) activity;
                        }
                    } else {
                        listener = parentListener;
                    }
                    // If neither the parent nor the activity implements Listener, the selection is
                    // dropped.
                    if (listener != null) {
                        listener.onReadyTimeSelected(selection.date, selection.time);
                    }
                    // Runs on every path, so the sheet closes after any selection, whether or not
                    // a listener received it.
                    fragment.dismissPicker();
                    return;
                }
            default:
                {
                    WalletFragment fragment = (WalletFragment) target;
                    WalletUpdate update = (WalletUpdate) o;
                    // Only the update's data payload is forwarded.
                    fragment.updateWallet(update.data);
                    return;
                }
        }
    }

    @Override
    public void run() {
        // Action entry point with no input: kinds 3 and 16 are handled explicitly, and every other
        // kind treats target as a MenuItemActionRouter.
        switch (kind) {
            case 3:
                {
                    TaskRunner runner = (TaskRunner) target;
                    // Runs the runner's task on whatever thread invokes this Action.
                    runner.task.execute();
                    return;
                }
            case 16:
                {
                    FavoriteOrdersNavigationRouter router = (FavoriteOrdersNavigationRouter) target;
                    router.navigate(FavoriteOrdersDestination.Close.INSTANCE);
                    return;
                }
            default:
                {
                    MenuItemActionRouter router = (MenuItemActionRouter) target;
                    // Dismiss is sent through the router's nested router field, not through the
                    // MenuItemActionRouter itself.
                    router.router.navigate(MenuDestination.Dismiss.INSTANCE);
                    return;
                }
        }
    }

    public void call_1(Object o) {
        // Analytics severity used only by the menu-item error branch, which may raise it to 2.
        int severity = 1;
        // Kinds 9, 12 and 17 are handled explicitly; any other kind handles a MenuItemState for a
        // MenuItemActivity.
        switch (kind) {
            case 9:
                {
                    FaqLandingActivity activity = (FaqLandingActivity) target;
                    FaqResult result = (FaqResult) o;
                    // A Loaded result builds the list, a Failed result shows a long toast, and any
                    // other FaqResult is ignored.
                    if (result instanceof FaqResult.Loaded) {
                        Map<String, String> customAttributes = ((FaqResult.Loaded) result).data.getCustomAttributes();
                        Unit handled;
                        if (customAttributes != null) {
                            // An empty map is folded into the null case, so both end up opening
                            // support and finishing the activity.
                            if (customAttributes.isEmpty()) {
                                customAttributes = null;
                            }
                            if (customAttributes != null) {
                                AbstractMap map = new LinkedHashMap<>();
                                for (Map.Entry entry : customAttributes.entrySet()) {
                                    String key = (String) entry.getKey();
                                    // Only keys that match ATTRIBUTE_PATTERN are kept, and the
                                    // LinkedHashMap holds them in their original order until
                                    // sorting.
                                    if (FaqLandingActivity.ATTRIBUTE_PATTERN.matcher(key).matches()) {
                                        map.put(entry.getKey(), entry.getValue());
                                    }
                                }
                                StringLengthComparator lengthComparator = new StringLengthComparator<>();
                                TieBreakingComparator comparator = new TieBreakingComparator<>(lengthComparator);
                                // The TreeMap orders keys with the length comparator and its
                                // tie-breaker. Keys that the combined comparator ranks as equal
                                // collapse into one entry.
                                TreeMap sorted = new TreeMap<>(comparator);
                                sorted.putAll(map);
                                // If no key matched, support opens and the activity finishes here.
                                // handled still becomes Unit, so that path is not repeated below.
                                if (!sorted.isEmpty()) {
                                    ArrayList list = new ArrayList<>();
                                    for (Map.Entry entry : (Set<Map.Entry>) sorted.entrySet()) {
                                        String key = (String) entry.getKey();
                                        String value = (String) entry.getValue();
                                        // Iteration stops at the first key ending in
                                        // "_destination" in sorted order, and no entry is built
                                        // for any key after it.
                                        if (StringsKt.endsWith(key, "_destination", false)) {
                                            break;
                                        }
                                        String destination;
                                        // The destination comes from the sibling key plus
                                        // "_destination", or else from the default DestinationType
                                        // constant's name. For example, key q1 with q1_destination
                                        // mapped to X yields SupportFaq(value, X).
                                        list.add(new SupportFaq(value,
                                                destination = (destination = (String) sorted.get(key + "_destination")) == null
                                                ? SupportFaq.DestinationType.LEVELUP.name() : destination));
                                    }
                                    // The adapter is stored on the activity before use, so later
                                    // reads of activity.adapter see it.
                                    activity.adapter = new FaqAdapter(list, activity);
                                    activity.getRecyclerView().setLayoutManager(new LinearLayoutManager(activity));
                                    // Orientation 1 is DividerItemDecoration.VERTICAL, which
                                    // matches the vertical LinearLayoutManager.
                                    DividerItemDecoration divider = new DividerItemDecoration(activity.getRecyclerView().getContext(), 1);
                                    Drawable drawable = DrawableResources.getDrawable(activity.getBaseContext(),
                                            com.kurejuicebar.kurejuicebar.android.app.R.drawable.levelup_faq_list_divider);
                                    // Without the drawable, the decoration keeps its default
                                    // divider.
                                    if (drawable != null) {
                                        divider.setDrawable(drawable);
                                    }
                                    // The divider is added only when the list has no decoration
                                    // yet, so repeated Loaded results do not stack dividers.
                                    if (activity.getRecyclerView().getItemDecorationCount() == 0) {
                                        activity.getRecyclerView().addItemDecoration(divider);
                                    }
                                    RecyclerView view = activity.getRecyclerView();
                                    FaqAdapter adapter = activity.adapter;
                                    if (adapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                        throw null;
                                    }
                                    view.setAdapter(adapter);
                                } else {
                                    activity.openSupport(null);
                                    activity.finish();
                                }
                                handled = Unit.INSTANCE;
                            } else {
                                handled = null;
                            }
                        } else {
                            handled = null;
                        }
                        // Null or empty attributes end here: support opens with no argument, and
                        // the activity finishes.
                        if (handled == null) {
                            activity.openSupport(null);
                            activity.finish();
                        }
                    } else if (result instanceof FaqResult.Failed) {
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(activity, ((FaqResult.Failed) result).message, 1).show();
                    }
                    return;
                }
            case 12:
                {
                    ModularMerchantRewardsFragment fragment = (ModularMerchantRewardsFragment) target;
                    AppConstants constants = (AppConstants) o;
                    int[] displayMerchantIds = constants.getDisplayMerchantIds();
                    // Takes the first display merchant id, or 0 when the array is null. An empty
                    // array makes first throw NoSuchElementException.
                    fragment.merchantId = displayMerchantIds != null ? (long) ArraysKt.first(displayMerchantIds) : 0L;
                    // Once the activity is finishing, the network load is skipped and rewards are
                    // shown with null instead.
                    if (!fragment.requireActivity().isFinishing()) {
                        CompositeDisposable disposables = fragment.disposables;
                        // The client and cache are built on the application context, so they hold
                        // no reference to the activity.
                        Context applicationContext = fragment.requireContext().getApplicationContext();
                        ApiClient client = new ApiClient(applicationContext);
                        ResponseCache cache = new ResponseCache(applicationContext);
                        // The subscription is added to the fragment's CompositeDisposable, so
                        // disposing that container cancels the load. Success goes to
                        // CheckoutCallback and errors go to ListenerAdapter.
                        disposables.add(new ConstantsLoader(client, cache).load()
                                .subscribe(new CheckoutCallback(fragment, 15), new ListenerAdapter(fragment, 9)));
                    } else {
                        fragment.displayRewards(null);
                    }
                    return;
                }
            case 17:
                {
                    MapActivity activity = (MapActivity) target;
                    MapViewModel.Selection selection = (MapViewModel.Selection) o;
                    Location location = selection.location;
                    // A null location leaves no result set, yet the activity still finishes below.
                    if (location != null) {
                        Intent intent = new Intent();
                        intent.putExtra(LocationPickerContract.EXTRA_LOCATION, location);
                        // -1 is the value of Activity.RESULT_OK; the location travels in the
                        // intent extra under the picker contract's key.
                        ActivityResults.from(activity).setResult(intent, -1);
                    }
                    activity.finish();
                    return;
                }
            default:
                {
                    MenuItemActivity activity = (MenuItemActivity) target;
                    MenuItemState state = (MenuItemState) o;
                    // An Error state shows a snackbar, a Cleared state dismisses it, and any other
                    // state throws NoWhenBranchMatchedException.
                    if (state instanceof MenuItemState.Error) {
                        MenuItemState.Error error = (MenuItemState.Error) state;
                        String string = activity.getString(error.messageResId);
                        // The snackbar is built only when none is cached on the activity. While it
                        // stays cached, later errors reuse it as built, text included.
                        if (activity.errorSnackbar == null) {
                            LevelupActivityMenuItemBinding binding = activity.binding;
                            // binding must be set before any Error arrives; otherwise
                            // UninitializedPropertyAccessException is thrown.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CoordinatorLayout root = binding.rootView;
                            Spanned spanned = Html.fromHtml(string, 0);
                            // Duration -2 is Snackbar.LENGTH_INDEFINITE, so the snackbar stays
                            // until it is dismissed.
                            Snackbar snackbar = Snackbars.make(root, spanned, -2, true);
                            activity.errorSnackbar = snackbar;
                            // The message view is reached by casting the snackbar view's first
                            // child to SnackbarContentLayout; any other layout there would throw
                            // ClassCastException.
                            Spanned message = Html.fromHtml(activity.getString(error.messageResId), 0);
                            ((SnackbarContentLayout) snackbar.getView().getChildAt(0)).getMessageView().setText(message);
                            EmptyClickListener clickListener = EmptyClickListener.INSTANCE;
                            // setAction with an empty listener makes the action button visible.
                            // Its click handler is then replaced on the view itself with a
                            // ClickCallback that carries the error.
                            snackbar.setAction(snackbar.getContext().getText(com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_order_ahead_snackbar_error_action_text),
                                    clickListener);
                            snackbar.getView().findViewById(com.kurejuicebar.kurejuicebar.android.app.R.id.snackbar_action)
                                    .setOnClickListener(new ClickCallback(activity, error, 9));
                        }
                        Snackbar errorSnackbar = activity.errorSnackbar;
                        if (errorSnackbar != null) {
                            errorSnackbar.show();
                            // Tracking runs only when the activity opts in and an analytics client
                            // is set.
                            if (activity.shouldTrackErrors()) {
                                Map map = MapsKt.mapOf(new Pair<>("Error Message", string));
                                // Any Throwable here, including the NoWhenBranchMatchedException
                                // below, is reported instead of propagated. Since the snackbar is
                                // already shown, a tracking failure never undoes the display.
                                try {
                                    AnalyticsClient client = Analytics.client;
                                    if (client != null) {
                                        Analytics analytics = Analytics.INSTANCE;
                                        // The ordinal chooses the severity: 0 keeps 1, 1 sets 2,
                                        // and any other value throws and is caught below.
                                        int ordinal = EnumOrdinals.ordinal(2);
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            severity = 2;
                                        }
                                        client.track("add item to cart failed", severity, analytics.toAttributes(map));
                                    }
                                } catch (Throwable e) {
                                    ErrorReporter.report(e);
                                }
                            }
                        }
                    } else {
                        if (!(state instanceof MenuItemState.Cleared)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseTransientBottomBar errorSnackbar = activity.errorSnackbar;
                        if (errorSnackbar != null) {
                            errorSnackbar.dismiss();
                        }
                        // Clearing the reference makes the next Error build a fresh snackbar with
                        // that error's text.
                        activity.errorSnackbar = null;
                    }
                    return;
                }
        }
    }

    /**
     * No validation is done, so a kind that a method does not list runs that method's default
     * branch.
     */
    public DispatchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // This Consumer ignores both kind and the value, and clears the rewards by passing null.
        MerchantRewardsFragment fragment = (MerchantRewardsFragment) target;
        fragment.updateRewards(null);
    }
}
