/*
 * Runs the item-detail screen in three stages. A Started event loads the menu, finds this item and
 * any cart item being edited, and then folds each later event into a FormState through a transform
 * chosen by the event's type. Three PublishSubjects carry side outputs: snackbar state, dialog
 * commands and scroll positions, which the constructor exposes as observables. The form stream is
 * replayed so that a late subscriber gets the latest state. A newer Started cancels the running
 * pipeline through switchMap.
 */
package app.menu.item;

import app.viewmodel.BaseViewModel;
import app.menuitem.update.*;
import app.analytics.AddItemToCartStarted;
import app.analytics.AnalyticsBridge;
import app.analytics.Product2;
import java.util.List;

import app.checkout2.MenuManager;

import app.menuitem.update.OptionFormBase;

import app.rx.SchedulerProvider;

import menu2.MenuSettings;

import ixletra.cart.IxleTraCart;

import ixletra.cart.CartActionHandler;

import ixletra.cart.MenuUrlMapper;

import com.meldelia.levelup.core.model.ixletra.MenuItem;

public final class ItemDetailViewModel extends BaseViewModel<ItemDetailEvent> {
    /**
     * Supplies the configuration repository, the menu cache, the menu lookup and the cart items
     * used to pre-fill the form.
     */
    public final IxleTraCart itemDataProvider;
    /**
     * When true, each handled Started also logs single-product analytics.
     */
    public final boolean isCustomizable;
    /**
     * Receives ClearCart for Closed, and is handed to MenuItemFieldReducer on Retry and Reset.
     */
    public final CartActionHandler optionsProvider;
    public final MenuSettings menuUseCase;
    public final SchedulerProvider schedulers;
    public final rx.Observable<SnackbarState> backEvents;
    public final rx.subjects.PublishSubject<SnackbarState> onInstructions;
    public final rx.subjects.PublishSubject<ItemDialogState> dialogSubject;
    public final rx.subjects.PublishSubject<ScrollState> scrollSubject;
    public final OptionTextFormatter itemArgs;
    public final rx.Observable<FormState> states;
    public final rx.Observable<ItemDialogState> dialogs;
    public final rx.Observable<ScrollState> scrollStates;

    public ItemDetailViewModel(MenuSettings menuSettings, IxleTraCart ixleTraCart, CartActionHandler cartActionHandler, boolean isCustomizable, OptionTextFormatter optionTextFormatter, SchedulerProvider schedulerProvider) {
        // Only schedulers is null-checked; the other dependencies are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulerProvider, "schedulers");
        this.menuUseCase = menuSettings;
        this.itemDataProvider = ixleTraCart;
        this.optionsProvider = cartActionHandler;
        this.isCustomizable = isCustomizable;
        this.itemArgs = optionTextFormatter;
        this.schedulers = schedulerProvider;
        rx.subjects.PublishSubject<SnackbarState> instructionSubject = rx.subjects.PublishSubject.create();
        this.onInstructions = instructionSubject;
        rx.subjects.PublishSubject<ItemDialogState> dialogStateSubject = rx.subjects.PublishSubject.create();
        this.dialogSubject = dialogStateSubject;
        rx.subjects.PublishSubject<ScrollState> scrollStateSubject = rx.subjects.PublishSubject.create();
        this.scrollSubject = scrollStateSubject;
        // Seeded with Started(false), so a subscriber triggers a load without sending any event.
        // Only Started events pass, and switchMap drops a running load when a new one arrives.
        // replay(1).autoConnect shares one upstream among all subscribers, starts it on the first
        // subscription and does not disconnect when they leave.
        this.states = this.state.startWith(new ItemDetailEvent.Started(false, 1, null)).ofType(ItemDetailEvent.Started.class).switchMap(started -> formStates(started.forceRefresh)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).replay(1).autoConnect();
        // Replays the latest snackbar state to each new subscriber. States pushed before the first
        // subscription are lost, because the replay connects only then.
        this.backEvents = instructionSubject.asObservable().replay(1).autoConnect();
        // Has no replay, so a dialog state emitted while nothing is subscribed is lost.
        this.dialogs = dialogStateSubject.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
        this.scrollStates = scrollStateSubject.asObservable().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Loads the menu for the configured menu url (a forced refresh when asked), finds this item in
     * it and turns the events into form states. An initial FormState comes first, so subscribers
     * get a state at once.
     */
    private rx.Observable<FormState> formStates(boolean refresh) {
        IxleTraCart ixleTraCart = this.itemDataProvider;
        // distinctUntilChanged skips a repeated equal configuration, so the menu is not reloaded
        // for an unchanged one. Each remaining configuration becomes a cache action that carries
        // the refresh flag.
        rx.Observable<MenuManager.Action> mapper = ixleTraCart.repository.fetchConfiguration()
                .distinctUntilChanged()
                .map(new MenuUrlMapper(ixleTraCart, refresh));
        io.reactivex.ObservableTransformer<MenuManager.Action, MenuManager.Result> store = ixleTraCart.menuCache.transformer();
        // The cache transformer belongs to RxJava 2, so the actions are converted in and the
        // results converted back. BUFFER keeps every result under backpressure.
        rx.Observable<MenuManager.Result> results = hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(
                store.apply(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(mapper)), io.reactivex.BackpressureStrategy.BUFFER);
        // Loading results are dropped and equal consecutive results collapsed. Each switchMap
        // cancels the work started for the previous result.
        return results
                .filter(result -> !(result instanceof MenuManager.Result.Loading))
                .distinctUntilChanged()
                .switchMap(this::menuItemResult)
                .switchMap(this::formStates)
                .startWith(new FormState(null, 31));
    }

    /**
     * The menu item, with the edited cart item's instructions, recipient, quantity and options
     * when a cart item is edited, and its availability at the selected ready time. A menu error,
     * or an item missing from the menu, gives an Error.
     */
    private rx.Observable<IxleTraCart.MenuItemResult> menuItemResult(MenuManager.Result result) {
        // Loading never reaches this point, so any result that is not Menu2 is cast to Error and
        // its exception passed on.
        if (!(result instanceof MenuManager.Result.Menu2)) {
            return rx.Observable.just(new IxleTraCart.MenuItemResult.Error(((MenuManager.Result.Error) result).exception));
        }
        IxleTraCart cart = this.itemDataProvider;
        // Shared by every zip below, so the menu lookup runs once per menu result.
        rx.Observable<MenuItem> menuItem = cart.menuItems(((MenuManager.Result.Menu2) result).menu).replay(1).autoConnect();
        // With no cart item emitted, the form starts with empty instructions, no recipient name
        // and quantity 1. A null instruction becomes an empty string.
        rx.Observable<String> instructions = cart.cartItems.map(item -> item.getSpecialInstructions() == null ? "" : item.getSpecialInstructions()).defaultIfEmpty("");
        rx.Observable<String> recipientName = cart.cartItems.map(item -> item.getRecipientName()).defaultIfEmpty(null);
        rx.Observable<Integer> quantity = cart.cartItems.map(item -> item.getQuantity()).defaultIfEmpty(1);
        // The selection starts from the edited cart item's options, replacing any defaults.
        rx.Observable<app.evdafen.IxleTraSelection> selection = menuItem.map(app.evdafen.IxleTraSelection::new).flatMap(s -> cart.cartItems.map(item -> {
            // The same selection object is mutated for each cart item emission.
            s.selectedOptions.clear();
            s.selectedOptions.putAll(item.getOptionIdsToQuantities());
            return s;
        }).defaultIfEmpty(s));
        // first() takes a single configuration. Both zips built from it, and so the final zip,
        // emit at most once per menu result.
        rx.Observable<com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration> configuration = cart.repository.fetchConfiguration().first().replay(1).autoConnect();
        rx.Observable<Boolean> isAvailable = rx.Observable.zip(menuItem, configuration, (item, config) ->
                app.utils.AppHelpers.isOpenCheck(this.menuUseCase.menuTimescopingEnabled, config.getSelectedReadyTime(), item.getTimescopes(), config.getTimeZone()));
        rx.Observable<java.util.List<text.TextResource>> timescopes = rx.Observable.zip(menuItem, configuration, (item, config) -> {
            // A missing time zone falls back to the device default, and a missing ready time to
            // the current moment.
            java.util.TimeZone readyAtTimeZone = config.getTimeZone() == null ? java.util.TimeZone.getDefault() : java.util.TimeZone.getTimeZone(config.getTimeZone());
            java.util.Date readyTime = config.getSelectedReadyTime() == null ? new java.util.Date() : new java.util.Date(config.getSelectedReadyTime());
            return menuitem.TimescopeMessages.messages(item.getTimescopes(), config.getTimeZone(), readyTime, readyAtTimeZone);
        });
        // The zip pairs values by position across all seven sources. An error in any of them, the
        // availability check included, becomes an Error result instead of ending the stream.
        return rx.Observable.zip(menuItem, instructions, recipientName, quantity, selection, isAvailable, timescopes, MenuItemData::new)
                .map(data -> (IxleTraCart.MenuItemResult) new IxleTraCart.MenuItemResult.Success(data))
                .onErrorReturn(IxleTraCart.MenuItemResult.Error::new);
    }

    /**
     * Each event becomes a transform of the form, applied in order from the item's initial state.
     * Text edits wait 450 ms, and error-banner taps only scroll. A load error shows the error
     * dialog and an empty form.
     */
    private rx.Observable<FormState> formStates(IxleTraCart.MenuItemResult result) {
        // A failed load opens the error dialog and emits one Empty form; no events are consumed
        // for it.
        if (!(result instanceof IxleTraCart.MenuItemResult.Success)) {
            this.dialogSubject.onNext(new ItemDialogState.ErrorDialog(((IxleTraCart.MenuItemResult.Error) result).exception));
            return rx.Observable.just(new FormState(DisplayState.Empty.instance, 15));
        }
        MenuItemData menuItemData = ((IxleTraCart.MenuItemResult.Success) result).menuItemData;
        // One handler serves two purposes: the scroll side effect for banner taps and the
        // per-event debounce timer.
        ItemEventHandler handler = new ItemEventHandler(this);
        // The local Started seed runs the initial-state transform, so the form is built before any
        // user event. doOnNext runs ahead of the filter, so banner taps still scroll. debounce
        // drops a text event when another event follows within 450 ms. concatMap keeps event order
        // even when a transform arrives late, as the cart action can. scan emits its blank seed
        // FormState first, then each transformed state.
        return this.state.startWith(new ItemDetailEvent.Started(false, 1, null))
                .doOnNext(handler::call)
                .filter(event -> !(event instanceof ItemDetailEvent.ErrorBannerClicked))
                .debounce(event -> (rx.Observable<Long>) handler.call_2(event))
                .concatMap(event -> transform(event, menuItemData))
                .scan(new FormState(), (formState, transform) -> transform.transform(formState))
                .doOnNext(formState -> {
                    // An unfinished form offers to scroll to its first unfinished group; a saved
                    // or removed item closes the screen.
                    if (formState.status instanceof DisplayState.Error) {
                        // scrollToGroupIndex goes unchanged into the snackbar. A status that
                        // matches none of the four branches produces no side output.
                        this.onInstructions.onNext(new SnackbarState.Show(((DisplayState.Error) formState.status).scrollToGroupIndex));
                    } else if (formState.status == DisplayState.Hidden.instance) {
                        this.onInstructions.onNext(SnackbarState.Hidden.instance);
                    } else if (formState.status instanceof DisplayState.Saved) {
                        this.dialogSubject.onNext(ItemDialogState.DismissDialog.INSTANCE);
                    } else if (formState.status == DisplayState.Dismissed.instance) {
                        this.dialogSubject.onNext(ItemDialogState.CloseDialog.INSTANCE);
                    }
                });
    }

    /**
     * The transform for one event. Copied from the item-detail case of the R8-merged
     * SwitchingRxCallbacks, which is not compiled.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private rx.Observable<OptionFormBase> transform(ItemDetailEvent event, MenuItemData menuItemData) {
        ItemDetailViewModel viewModel = this;

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(menuItemData, "$menuItemData");

        if (event instanceof ItemDetailEvent.Started) {
            // Builds the initial-state transform from the settings, the loaded data and the text
            // formatter.
            rx.Observable result = rx.internal.util.ScalarSynchronousObservable.create(
                    new MenuItemStateBuilder(
                            viewModel.menuUseCase,
                            menuItemData,
                            viewModel.itemArgs
                    )
            );
            if (viewModel.isCustomizable) {
                Product2 product = new Product2(
                        menuItemData.menuItem.getName(),
                        menuItemData.menuItem.getId(),
                        menuItemData.menuItem.getPriceWithDefaultsAmount().getAmount(),
                        1
                );
                // Logged once for each Started handled. It carries the item's name, its id, the
                // amount from getPriceWithDefaultsAmount and a quantity of 1.
                AnalyticsBridge.INSTANCE.logSingleProduct(product, 5);
            }
            return result;
        }

        if (event instanceof ItemDetailEvent.InstructionsUpdated) {
            String instructions = ((ItemDetailEvent.InstructionsUpdated) event).instructions;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(instructions, "instructions");
            // Text arrives here only after the 450 ms debounce has passed without a newer event.
            return rx.internal.util.ScalarSynchronousObservable.create(new TextApplier(instructions));
        }

        if (event instanceof ItemDetailEvent.CustomerNameUpdated) {
            String name = ((ItemDetailEvent.CustomerNameUpdated) event).name;
            return rx.internal.util.ScalarSynchronousObservable.create(new NamePrefixer(name));
        }

        if (event instanceof ItemDetailEvent.ItemQuantityUpdated) {
            int delta = ((ItemDetailEvent.ItemQuantityUpdated) event).delta;
            // delta is passed on exactly as the event carried it.
            return rx.internal.util.ScalarSynchronousObservable.create(new CounterStepTransform(delta, viewModel.itemArgs));
        }

        if (event instanceof ItemDetailEvent.OptionQuantityUpdated) {
            ItemDetailEvent.OptionQuantityUpdated quantityEvent = (ItemDetailEvent.OptionQuantityUpdated) event;
            long optionId = quantityEvent.optionId;
            boolean isAdd = quantityEvent.isAdd;

            List optionGroups = menuItemData.nestedOptionSelectionHelper
                    .getMenuItem()
                    .getOptionGroups();

            // The option groups list is wrapped only so it can be mapped. ItemStateMapper ignores
            // its contents and builds the selection transform from optionId, isAdd and the loaded
            // data.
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
            // The transform receives only the group id; the event's expand flag is not passed.
            return rx.internal.util.ScalarSynchronousObservable.create(new NestedOptionExpander(groupId, viewModel.itemArgs));
        }

        if (event instanceof ItemDetailEvent.Retry) {
            // Retry differs from Reset only in logging this event before applying the same
            // reducer.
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

        // Of the defined events, only Closed gets here, because ErrorBannerClicked is filtered out
        // earlier. Each cart state the handler emits becomes one transform: ResetEmpty on
        // Completed, ResetStatus otherwise.
        return viewModel.optionsProvider
                .handleAction(new ixletra.cart.CartAction.ClearCart())
                // The item is out of the cart once the action completes.
                .map(cartState -> cartState instanceof ixletra.cart.CartState.Completed ? (OptionFormBase) new ResetEmpty() : new ResetStatus());
    }
}
